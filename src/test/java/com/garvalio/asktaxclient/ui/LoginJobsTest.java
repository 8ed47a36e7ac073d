/*
 * Drives the log-in screen and the register and forgotten-password screens it opens, starting from
 * a launcher intent and ending at requests recorded by the ApiServer. Each test builds
 * LoginActivity with launch(), types into fields and clicks through the TestServer helpers. It
 * then checks toasts, started intents, values stored through SpHelper, and the parameters
 * last(path) reports for a request path. Replies can be changed per path with server.reply()
 * before the request is made, and the server is reset around each test. The validation test also
 * checks that refused input sends nothing beyond the home/ requests the screen makes on start.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.ForgetActivity;
import com.garvalio.asktaxclient.ui.activity.LoginActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.PrivacyPolicyActivity;
import com.garvalio.asktaxclient.ui.activity.ProtocolActivity;
import com.garvalio.asktaxclient.ui.activity.RegisterActivity;
import com.garvalio.asktaxclient.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.TOKEN;
import static com.garvalio.asktaxclient.TestServer.click;
import static com.garvalio.asktaxclient.TestServer.idle;
import static com.garvalio.asktaxclient.TestServer.last;
import static com.garvalio.asktaxclient.TestServer.open;
import static com.garvalio.asktaxclient.TestServer.started;
import static com.garvalio.asktaxclient.TestServer.text;
import static com.garvalio.asktaxclient.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 6, log-in side: password and SMS log-in, register (with its agreement links), forgotten password,
 * each run from the launcher through the real screens to the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Shared ApiServer whose replies tests override per path and whose recorded calls the
     * validation test scans.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Cleared before each test so replies and calls from earlier tests do not carry over.
        server.reset();
    }

    @After
    public void tearDown() {
        server.reset();
        TestServer.get();
    }

    @Test
    public void passwordLogInStoresTheAccountAndOpensMain() {
        LoginActivity login = launch();
        // Starting the screen sends a version request to the home index path, so the test waits
        // for it before typing.
        TestServer.await(() -> last("home/index/index.html") != null);
        assertEquals("1.0.0", last("home/index/index.html").get("version"));

        type(login, R.id.login_et_pass_phone, "13800138000");
        type(login, R.id.login_et_pass_password, "secret1");
        click(login, R.id.login_et_pass_login);
        // started() returns the intent the login screen started for the given class.
        Intent main = started(login, MainActivity.class);

        // The intent to main carries the boolean Updating set to true.
        assertTrue(main.getBooleanExtra("Updating", false));
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> p = last("login/login");
        assertEquals("13800138000", p.get("username"));
        assertEquals("secret1", p.get("password"));
        // device is sent as 1 with the typed phone and password.
        assertEquals("1", p.get("device"));
        // The token from the reply is stored under userAccessToken.
        assertEquals(TOKEN, SpHelper.getString(login, "userAccessToken"));

        // the next start fills in the phone this log-in saved; the password is not kept
        assertEquals("", SpHelper.getString(login, "password"));
        // A fresh launch reads the saved phone back into the field, while the password field stays
        // empty.
        LoginActivity again = launch();
        assertEquals("13800138000", text(again, R.id.login_et_pass_phone));
        assertEquals("", text(again, R.id.login_et_pass_password));
    }

    @Test
    public void smsLogInGetsACodeCountsDownAndOpensMain() {
        LoginActivity login = launch();
        // The switch button shows the SMS form.
        click(login, R.id.login_et_pass_cut);
        assertTrue(login.findViewById(R.id.login_lin_code).isShown());

        type(login, R.id.login_et_code_phone, "13900139000");
        TextView getCode = login.findViewById(R.id.login_tv_code_get_code);
        click(login, R.id.login_tv_code_get_code);
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sms = last("login/getSms");
        assertEquals("13900139000", sms.get("phone"));
        // SMS log-in sends type 8; register sends 4 and the forgotten-password flow sends 9.
        assertEquals("8", sms.get("type"));
        // Right after the reply the label shows 60 or 59 seconds, depending on whether one tick
        // has already passed.
        assertTrue(getCode.getText().toString().matches("\\((60|59)\\)秒后可重新发送"));
        // After 57 more seconds the button is still disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertFalse(getCode.isEnabled());
        // 4 more seconds (61 in all) bring it back with its original label, so the countdown ends
        // between 57 and 61 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(getCode.isEnabled());
        assertEquals("发送验证码", getCode.getText().toString());

        type(login, R.id.login_et_code_code, "123456");
        click(login, R.id.login_tv_code_login);
        started(login, MainActivity.class);
        Map<String, String> p = last("login/smsLogin");
        // The SMS log-in request carries the phone as username and the typed code as smscode.
        assertEquals("13900139000", p.get("username"));
        assertEquals("123456", p.get("smscode"));
        assertEquals(TOKEN, SpHelper.getString(login, "userAccessToken"));
    }

    @Test
    public void registerChecksEveryFieldAndClosesOnSuccess() {
        // open(activity, id, class) clicks the button and builds the screen from the intent that
        // click started.
        RegisterActivity register = open(launch(), R.id.login_tv_pass_register, RegisterActivity.class);
        type(register, R.id.register_et_name, "张三");
        type(register, R.id.register_et_phone, "13700137000");
        click(register, R.id.register_tv_code_get);
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", last("login/getSms").get("type"));
        assertEquals("13700137000", last("login/getSms").get("phone"));

        type(register, R.id.register_et_code, "654321");
        type(register, R.id.register_et_pass, "pw123456");
        type(register, R.id.register_et_pass_again, "pw123456");
        type(register, R.id.register_et_register_code, "INV88");
        click(register, R.id.register_tv_register);
        // With the consent box unticked, registering is refused with a toast before any request is
        // sent.
        assertEquals("请勾选同意《用户使用条款和服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(last("login/register"));

        ((CheckBox) register.findViewById(R.id.register_cb_consent)).setChecked(true);
        click(register, R.id.register_tv_register);
        // The register screen closes only after the reply arrives.
        TestServer.await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> p = last("login/register");
        assertEquals("张三", p.get("name"));
        assertEquals("13700137000", p.get("phone"));
        assertEquals("654321", p.get("smscode"));
        assertEquals("pw123456", p.get("password"));
        // Both password fields are sent, as password and confirmPassword.
        assertEquals("pw123456", p.get("confirmPassword"));
        // The invitation code typed last is sent as code.
        assertEquals("INV88", p.get("code"));
    }

    @Test
    public void registerLinksOpenTheAgreementsAndThePrivacyPage() {
        RegisterActivity register = open(launch(), R.id.login_tv_pass_register, RegisterActivity.class);
        type(register, R.id.register_et_register_code, "INV77");
        // The agreement text holds four links: three open ProtocolActivity with type 1, 2 and 3 in
        // text order, and the last opens the privacy page.
        List<Intent> opened = clickLinks(register, R.id.register_tv_protocol);
        assertEquals(4, opened.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(ProtocolActivity.class.getName(), opened.get(i).getComponent().getClassName());
            assertEquals(i + 1, opened.get(i).getIntExtra("type", 0));
        }
        assertEquals(PrivacyPolicyActivity.class.getName(), opened.get(3).getComponent().getClassName());

        // Built from the first link's intent, so type is 1; it sends registerService with that
        // type and the invitation code typed earlier.
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, opened.get(0)).setup().get();
        TestServer.await(() -> text(protocol, R.id.title_bar_title).equals("用户服务协议"));
        assertTrue(text(protocol, R.id.protocol_content).contains("注册即表示您同意本协议。"));
        // The company line is shown and filled from the reply.
        assertTrue(protocol.findViewById(R.id.protocol_company).isShown());
        assertEquals("华信财务咨询有限公司", text(protocol, R.id.protocol_company));
        Map<String, String> p = last("login/registerService");
        assertEquals("1", p.get("type"));
        assertEquals("INV77", p.get("code"));

        // The privacy page loads its text from a home/ path and shows its own title.
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, opened.get(3)).setup().get();
        TestServer.await(() -> text(privacy, R.id.protocol_content).contains("我们仅在提供服务所必需的范围内收集您的信息。"));
        assertNotNull(last("home/common/xieyi.html"));
        assertEquals("安泰用户隐私条款", text(privacy, R.id.title_bar_title));
    }

    @Test
    public void forgottenPasswordNeedsMatchingPasswordsThenResets() {
        ForgetActivity forget = open(launch(), R.id.login_et_pass_forget, ForgetActivity.class);
        type(forget, R.id.forget_et_phone, "13600136000");
        click(forget, R.id.forget_tv_code_get);
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The forgotten-password flow sends type 9 for its code.
        assertEquals("9", last("login/getSms").get("type"));

        type(forget, R.id.forget_et_code, "111222");
        type(forget, R.id.forget_et_password, "newpass1");
        // A confirmation that differs is refused on the device, and no forget request is sent.
        type(forget, R.id.forget_et_password_again, "newpass2");
        click(forget, R.id.forget_tv_confirm);
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertNull(last("login/forget"));

        // Only the confirmation is retyped; the other fields keep their values.
        type(forget, R.id.forget_et_password_again, "newpass1");
        click(forget, R.id.forget_tv_confirm);
        TestServer.await(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> p = last("login/forget");
        assertEquals("13600136000", p.get("username"));
        assertEquals("111222", p.get("smscode"));
        assertEquals("newpass1", p.get("password"));
        assertEquals("newpass1", p.get("confirmPassword"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = launch();
        // An empty phone is checked before the password.
        click(login, R.id.login_et_pass_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_pass_phone, "13800138000");
        click(login, R.id.login_et_pass_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        click(login, R.id.login_et_pass_cut);
        // A seven-digit phone gets the same toast as an empty one, so the length is checked too.
        type(login, R.id.login_et_code_phone, "1380013");
        click(login, R.id.login_tv_code_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_code_phone, "13800138000");
        click(login, R.id.login_tv_code_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        RegisterActivity register = open(login, R.id.login_tv_pass_register, RegisterActivity.class);
        // On register the name is the first field checked.
        click(register, R.id.register_tv_register);
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());

        // After pending tasks run, every recorded request must be under home/, the paths the
        // screens call on start.
        idle();
        for (ApiServer.Call call : server.calls) {
            assertTrue(call.path, call.path.startsWith("home/"));
        }
        // No screen was started by any refused action.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aFailureReplyIsShownAndNothingIsStored() {
        // A 901 reply is set before launch, so the first log-in request fails.
        server.reply("login/login", 901, "密码错误", null);
        LoginActivity login = launch();
        type(login, R.id.login_et_pass_phone, "13800138000");
        type(login, R.id.login_et_pass_password, "wrong");
        click(login, R.id.login_et_pass_login);
        TestServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The request was still sent, with the typed password.
        assertEquals("wrong", last("login/login").get("password"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Nothing is stored: the token reads back as empty.
        assertEquals("", SpHelper.getString(login, "userAccessToken"));

        // Register gets its own failing reply; the screen stays open after the toast.
        server.reply("login/register", 902, "验证码错误", null);
        RegisterActivity register = open(launch(), R.id.login_tv_pass_register, RegisterActivity.class);
        type(register, R.id.register_et_name, "张三");
        type(register, R.id.register_et_phone, "13700137000");
        type(register, R.id.register_et_code, "000000");
        type(register, R.id.register_et_pass, "pw");
        type(register, R.id.register_et_pass_again, "pw");
        type(register, R.id.register_et_register_code, "INV");
        ((CheckBox) register.findViewById(R.id.register_cb_consent)).setChecked(true);
        click(register, R.id.register_tv_register);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        // A failing reply for the agreement shows its message as a toast on the protocol screen.
        server.reply("login/registerService", 903, "协议不存在", null);
        Intent link = clickLinks(register, R.id.register_tv_protocol).get(0);
        Robolectric.buildActivity(ProtocolActivity.class, link).setup();
        TestServer.await(() -> "协议不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAServerTheUserIsToldAndStaysOnTheScreen() {
        // Set before launch, so every request from this test fails to connect.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        LoginActivity login = launch();
        type(login, R.id.login_et_pass_phone, "13800138000");
        type(login, R.id.login_et_pass_password, "secret1");
        click(login, R.id.login_et_pass_login);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpHelper.getString(login, "userAccessToken"));

        ForgetActivity forget = open(login, R.id.login_et_pass_forget, ForgetActivity.class);
        // The toast is cleared so the wait below needs a new toast from the forgotten-password
        // screen, not the one left by log-in.
        ShadowToast.reset();
        type(forget, R.id.forget_et_phone, "13600136000");
        click(forget, R.id.forget_tv_code_get);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the get-code button stays enabled, so no countdown started.
        assertTrue(((TextView) forget.findViewById(R.id.forget_tv_code_get)).isEnabled());
    }

    // ---- helpers ----

    private LoginActivity launch() {
        // An implicit launcher intent limited to this app's package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved through the manifest; the first match must be LoginActivity, so each test
        // starts on the screen the launcher opens.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(LoginActivity.class.getName(), name);
        // The same launcher intent is then used to build and set up the screen.
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }


    /** Taps each link of the text in order and returns the intents they started. */
    private static List<Intent> clickLinks(Activity activity, int id) {
        TextView tv = activity.findViewById(id);
        // The view's text must be a Spanned carrying clickable spans.
        Spanned text = (Spanned) tv.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorted by start offset so the list follows the order of the links in the text, which the
        // callers index by position.
        java.util.Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<Intent> started = new ArrayList<>();
        for (ClickableSpan span : spans) {
            // Each click is followed by reading the next started intent; the entry is null if that
            // span started nothing.
            span.onClick(tv);
            started.add(shadowOf(activity).getNextStartedActivity());
        }
        return started;
    }
}
