/*
 * Drives the settings screen end to end under Robolectric. Each test starts from a fresh log-in
 * into MainActivity and opens SettingActivity from the home screen's settings icon. It then taps
 * through real views while the loopback HTTP server in ApiServer answers the API calls. Tests
 * steer that server with reply(...) overrides, or by pointing the okgo.host property at an address
 * they expect to refuse connections. They then check toasts, started intents, the request fields
 * the server logged, and what SpHelper has stored.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.ChangePasswordActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyDataActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyManageActivity;
import com.garvalio.asktaxclient.ui.activity.ContactUsActivity;
import com.garvalio.asktaxclient.ui.activity.LoginActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.PrivacyPolicyActivity;
import com.garvalio.asktaxclient.ui.activity.ProtocolActivity;
import com.garvalio.asktaxclient.ui.activity.SettingActivity;
import com.garvalio.asktaxclient.util.SpHelper;
import com.siberiadante.customdialoglib.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.TOKEN;
import static com.garvalio.asktaxclient.TestServer.click;
import static com.garvalio.asktaxclient.TestServer.last;
import static com.garvalio.asktaxclient.TestServer.open;
import static com.garvalio.asktaxclient.TestServer.logIn;
import static com.garvalio.asktaxclient.TestServer.started;
import static com.garvalio.asktaxclient.TestServer.text;
import static com.garvalio.asktaxclient.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 6, settings side: settings (reached from MainActivity after a real log-in), about us, change password
 * and log-out, through the real screens to the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private ApiServer server;
    /**
     * The two screens opened in setUp; assertBackAtLogIn later expects both, with the screen an
     * action ran on, to be finishing.
     */
    private MainActivity main;
    private SettingActivity setting;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Clearing overrides and the call log before logging in keeps an earlier test's reply(...)
        // from changing this log-in, and leaves the log holding only this test's requests.
        server.reset();
        main = logIn();
        setting = open(main, R.id.main_iv_setting, SettingActivity.class);
    }

    @After
    public void tearDown() {
        // Without this, a reply(...) override set by this test would stay in the shared server
        // until the next setUp.
        server.reset();
        TestServer.get();
    }

    @Test
    public void settingsShowsTheVersionLinksAndRows() {
        assertEquals("设置", text(setting, R.id.title_bar_title));
        assertEquals("1.0.0", text(setting, R.id.setting_tv_versions));

        // The agreement line must hold exactly two ClickableSpans. They are fired with
        // onClick(line) rather than by a tap. getNextStartedActivity() pops each started intent,
        // so every check sees only the screen just opened.
        TextView line = setting.findViewById(R.id.setting_line);
        Spanned links = (Spanned) line.getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(line);
        Intent protocol = shadowOf(setting).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // The default 0 makes a missing type extra fail here, so the protocol screen must be
        // opened with type 1.
        assertEquals(1, protocol.getIntExtra("type", 0));
        spans[1].onClick(line);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // rows and screens are paired by index, so the two arrays must keep the same length and
        // order. Each click is expected to start one activity, or the popped intent would belong
        // to a different row.
        int[] rows = {R.id.setting_lin_company_data, R.id.setting_lin_change_password, R.id.setting_lin_company_manage, R.id.setting_lin_about_us};
        Class<?>[] screens = {CompanyDataActivity.class, ChangePasswordActivity.class, CompanyManageActivity.class, ContactUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutUsRendersTheServersContent() {
        ContactUsActivity about = open(setting, R.id.setting_lin_about_us, ContactUsActivity.class);
        assertEquals("关于我们", text(about, R.id.title_bar_title));
        // The content comes asynchronously from the server's default aboutUs answer, so the test
        // waits until the phone line appears instead of reading it at once.
        TestServer.await(() -> text(about, R.id.protocol_content).contains("客服电话：400-800-1234"));
        // The about-us request has to carry the token stored by the log-in in setUp.
        assertEquals(TOKEN, last("ucenter/aboutUs").get("userAccessToken"));
    }

    @Test
    public void changePasswordReturnsToLogInWithoutTheSavedPassword() {
        ChangePasswordActivity change = open(setting, R.id.setting_lin_change_password, ChangePasswordActivity.class);
        type(change, R.id.change_password_tv_original, "secret1");
        type(change, R.id.change_password_tv_new, "secret2");
        type(change, R.id.change_password_tv_new_again, "secret2");
        click(change, R.id.change_password_tv_commit);
        Intent next = started(change, LoginActivity.class);

        // The three typed fields reach the server as oldPass, password and confirmPassword,
        // alongside the log-in token.
        Map<String, String> p = last("ucenter/editPass");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("secret1", p.get("oldPass"));
        assertEquals("secret2", p.get("password"));
        assertEquals("secret2", p.get("confirmPassword"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertBackAtLogIn(next, change);
        // The saved password is cleared to an empty string after a change, so the log-in screen
        // has nothing to refill.
        assertEquals("", SpHelper.getString(setting, "password"));
        // The returned intent is launched by hand to see what the log-in screen shows: the phone
        // number stays filled while the password field is empty.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("13800138000", text(again, R.id.login_et_pass_phone));
        assertEquals("", text(again, R.id.login_et_pass_password));
    }

    @Test
    public void logOutAfterTheConfirmDialogReturnsToLogIn() {
        click(setting, R.id.setting_tv_out_login);
        // The cast fails the test if the latest dialog is not the library's CustomDialog.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(R.id.dialog_message_title)).getText().toString());
        // Cancel must close the dialog and start nothing; a null from getNextStartedActivity
        // proves no screen was opened.
        dialog.findViewById(R.id.dialog_message_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(setting).getNextStartedActivity());

        click(setting, R.id.setting_tv_out_login);
        // Save is pressed on the dialog object fetched after the first tap, so this relies on the
        // second tap showing that same instance.
        dialog.findViewById(R.id.dialog_message_save).performClick();
        Intent next = started(setting, LoginActivity.class);
        // Here last is setting itself, so assertBackAtLogIn checks setting twice, which is
        // harmless.
        assertBackAtLogIn(next, setting);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("13800138000", text(again, R.id.login_et_pass_phone));
    }

    @Test
    public void changePasswordChecksItsFieldsAndStaysOpenOnAFailureReplyOrNoServer() {
        ChangePasswordActivity change = open(setting, R.id.setting_lin_change_password, ChangePasswordActivity.class);
        // Validation is checked one failure at a time: an empty form stops at the original
        // password, and mismatched new passwords stop before any request.
        click(change, R.id.change_password_tv_commit);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.change_password_tv_original, "secret1");
        type(change, R.id.change_password_tv_new, "secret2");
        type(change, R.id.change_password_tv_new_again, "secret3");
        click(change, R.id.change_password_tv_commit);
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Null means no editPass request reached the server, so both checks above happen on the
        // client.
        assertNull(last("ucenter/editPass"));

        // With code 901, the screen shows the server's msg as a toast. It must neither close,
        // start the log-in screen nor clear the stored token.
        server.reply("ucenter/editPass", 901, "原密码错误", null);
        // Only the third field is retyped, making the two new passwords match so the request is
        // actually sent this time.
        type(change, R.id.change_password_tv_new_again, "secret2");
        click(change, R.id.change_password_tv_commit);
        TestServer.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals(TOKEN, SpHelper.getString(change, "userAccessToken"));

        // From here on, requests should fail to connect, so the 901 override no longer matters.
        // The screen reports the network error and still keeps the token.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        click(change, R.id.change_password_tv_commit);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals(TOKEN, SpHelper.getString(change, "userAccessToken"));
    }

    @Test
    public void aboutUsShowsAFailureReply() {
        // The override must be in place before the screen opens, because the screen sends aboutUs
        // as it opens with nothing tapped.
        server.reply("ucenter/aboutUs", 901, "请重新登录", null);
        ContactUsActivity about = open(setting, R.id.setting_lin_about_us, ContactUsActivity.class);
        TestServer.await(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // On a failure reply the content view stays empty.
        assertEquals("", text(about, R.id.protocol_content));
    }

    // ---- helpers ----

    /** LoginActivity is started, the token is gone and every earlier screen is closing. */
    private void assertBackAtLogIn(Intent next, Activity last) {
        // next must target LoginActivity, and the token must be cleared to an empty string rather
        // than kept.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SpHelper.getString(last, "userAccessToken"));
        // Each screen's simple class name is the assertion message, so a failure names the screen
        // still open. main and setting come from setUp; last is the screen the action ran on.
        for (Activity a : new Activity[]{main, setting, last}) {
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }
}
