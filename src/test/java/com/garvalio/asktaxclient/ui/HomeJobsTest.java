package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.base.MyApp;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.ui.activity.AnswerActivity;
import com.garvalio.asktaxclient.ui.activity.ConsultingActivity;
import com.garvalio.asktaxclient.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxclient.ui.activity.LoginActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.MessageActivity;
import com.garvalio.asktaxclient.ui.activity.MyApplyForActivity;
import com.garvalio.asktaxclient.ui.activity.PlanDetailActivity;
import com.garvalio.asktaxclient.ui.activity.SettingActivity;
import com.garvalio.asktaxclient.ui.activity.StaffActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7: the home page after log-in, and the messages screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String TOKEN = "tk5f3a9c2e7b1d";
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        server.reset();
        MyApp.isOpen = false;
    }

    @After
    public void tearDown() {
        TestServer.get().reset();
    }

    @Test
    public void homeShowsCompanyProgressAndBothLists() {
        MainActivity main = logIn();
        assertEquals(TOKEN, last("ucenter/index").get("userAccessToken"));
        assertEquals("杭州明远科技有限公司", text(main, R.id.main_tv_name));
        assertTrue(main.findViewById(R.id.main_v_remind).isShown());
        // project 3: steps 1 and 2 done, 3 in progress, 4 to 7 not started
        assertIcon(main, R.mipmap.icon_yiwancheng, R.id.layout_main_iv_1, R.id.layout_main_iv_2);
        assertIcon(main, R.mipmap.icon_jingxingzhong, R.id.layout_main_iv_3);
        assertIcon(main, R.mipmap.icon_weikaishi, R.id.layout_main_iv_4, R.id.layout_main_iv_5, R.id.layout_main_iv_6, R.id.layout_main_iv_7);
        assertEquals("规范发票管理", rowText(main, R.id.main_mlv_list, 0, R.id.adapter_main_item_tv_title));
        assertEquals("存货盘点核对", rowText(main, R.id.main_mlv_list1, 0, R.id.adapter_main_item_tv_title));
        assertFalse(main.findViewById(R.id.main_lin_no_data).isShown());
    }

    @Test
    public void homeWithNothingShowsPlaceholders() {
        server.reply("ucenter/index", 900, "获取成功",
                JSON.parseObject("{\"isRed\":0,\"project\":0,\"improveList\":[],\"planList\":[]}"));
        MainActivity main = logIn();
        assertEquals("暂无公司信息", text(main, R.id.main_tv_name));
        assertFalse(main.findViewById(R.id.main_v_remind).isShown());
        assertIcon(main, R.mipmap.icon_weikaishi, R.id.layout_main_iv_1, R.id.layout_main_iv_3, R.id.layout_main_iv_7);
        assertTrue(main.findViewById(R.id.main_lin_no_data).isShown());
        assertFalse(main.findViewById(R.id.main_mlv_list).isShown());
    }

    @Test
    public void firstLoadAsksAboutNotificationsOnce() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = logIn();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您没有开启通知权限，不能及时收到新的消息，是否去开启？", ((TextView) dialog.findViewById(R.id.dialog_message_title)).getText().toString());
        View check = dialog.findViewById(R.id.dialog_message_check);
        assertTrue(check.isShown());
        check.performClick();
        dialog.findViewById(R.id.dialog_message_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MyApp.isOpen);

        refresh(main);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refreshAndReturnFromA1150ScreenReload() {
        MainActivity main = logIn();
        refresh(main);
        assertEquals(2, count("ucenter/index"));

        main.findViewById(R.id.main_iv_massage).performClick();
        ShadowActivity.IntentForResult message = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1150, message.requestCode);
        shadowOf(main).receiveResult(message.intent, Activity.RESULT_CANCELED, null);
        TestServer.await(() -> count("ucenter/index") == 3);
    }

    @Test
    public void buttonsAndRowsOpenTheirScreens() {
        MainActivity main = logIn();
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.main_iv_massage).performClick();
        assertStarted(MessageActivity.class, shadow.getNextStartedActivityForResult(), 1150);
        main.findViewById(R.id.main_lin_apply).performClick();
        assertStarted(MyApplyForActivity.class, shadow.getNextStartedActivityForResult(), 1150);
        clickRow(main, R.id.main_mlv_list, 0);
        ShadowActivity.IntentForResult improve = shadow.getNextStartedActivityForResult();
        assertStarted(ImproveDetailActivity.class, improve, 1150);
        assertEquals(11, improve.intent.getIntExtra("id", 0));
        clickRow(main, R.id.main_mlv_list1, 0);
        ShadowActivity.IntentForResult plan = shadow.getNextStartedActivityForResult();
        assertStarted(PlanDetailActivity.class, plan, 1150);
        assertEquals(21, plan.intent.getIntExtra("id", 0));

        int[] buttons = {R.id.main_iv_setting, R.id.main_lin_staff, R.id.main_lin_issue, R.id.main_lin_answer};
        Class<?>[] screens = {SettingActivity.class, StaffActivity.class, ConsultingActivity.class, AnswerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceCloses() {
        MainActivity main = logIn();
        main.onBackPressed();
        assertEquals("再次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeToastsAFailedReplyOrNoServer() {
        server.reply("ucenter/index", 401, "登录已失效", null);
        MainActivity main = logIn();
        TestServer.await(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.findViewById(R.id.main_v_remind).isShown());

        System.setProperty("okgo.host", "http://127.0.0.1:1");
        refresh(main);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SmartRefreshLayout) main.findViewById(R.id.main_srl)).isRefreshing());
    }

    @Test
    public void messagesPageRefreshAndLoadMore() {
        MessageActivity messages = openMessages();
        assertEquals(TOKEN, last("ucenter/message").get("userAccessToken"));
        assertEquals("1", last("ucenter/message").get("page"));
        assertEquals("10", last("ucenter/message").get("length"));
        assertEquals("改善计划已确认", rowText(messages, R.id.message_list_view, 0, R.id.adapter_message_tv_title));
        SmartRefreshLayout srl = messages.findViewById(R.id.message_srl);

        srl.autoLoadMore();
        TestServer.await(() -> listCount(messages, R.id.message_list_view) == 4);
        assertEquals("2", last("ucenter/message").get("page"));

        srl.autoRefresh();
        TestServer.await(() -> count("ucenter/message") == 3 && listCount(messages, R.id.message_list_view) == 2);
        assertEquals("1", last("ucenter/message").get("page"));
    }

    @Test
    public void messagesShowEmptyErrorAndNoNetwork() {
        server.reply("ucenter/message", 900, "获取成功", JSON.parseObject("{\"lists\":[]}"));
        MessageActivity messages = openMessages("暂无数据");

        server.reply("ucenter/message", 500, "服务器错误", null);
        ((SmartRefreshLayout) messages.findViewById(R.id.message_srl)).autoRefresh();
        TestServer.await(() -> shows(messages, "加载失败"));
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        System.setProperty("okgo.host", "http://127.0.0.1:1");
        ((SmartRefreshLayout) messages.findViewById(R.id.message_srl)).autoRefresh();
        TestServer.await(() -> shows(messages, "网络异常"));
    }

    // ---- helpers ----

    /** Logs in on the launcher screen and starts the home page it opens; waits for the home data. */
    private MainActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_pass_phone)).setText("13812345678");
        ((EditText) login.findViewById(R.id.login_et_pass_password)).setText("abc12345");
        login.findViewById(R.id.login_et_pass_login).performClick();
        TestServer.await(login::isFinishing);
        Intent intent = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // done when the page shows a name, or a toast other than the log-in one
        TestServer.await(() -> text(main, R.id.main_tv_name).length() > 0 || !"登录成功".equals(ShadowToast.getTextOfLatestToast()));
        return main;
    }

    private MessageActivity openMessages() {
        return openMessages(null);
    }

    /** Opens messages from the home button; waits for rows, or for the status text when given. */
    private MessageActivity openMessages(String status) {
        MainActivity main = logIn();
        main.findViewById(R.id.main_iv_massage).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        TestServer.await(() -> status == null ? listCount(messages, R.id.message_list_view) > 0 : shows(messages, status));
        return messages;
    }

    private void refresh(MainActivity main) {
        int before = count("ucenter/index");
        SmartRefreshLayout srl = main.findViewById(R.id.main_srl);
        srl.autoRefresh();
        TestServer.await(() -> count("ucenter/index") > before && !srl.isRefreshing());
    }

    private int count(String path) {
        synchronized (server.calls) {
            return (int) server.calls.stream().filter(c -> c.path.equals(path)).count();
        }
    }

    private Map<String, String> last(String path) {
        synchronized (server.calls) {
            for (int i = server.calls.size() - 1; i >= 0; i--) {
                if (server.calls.get(i).path.equals(path)) {
                    return server.calls.get(i).params;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int listCount(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static String rowText(Activity activity, int listId, int position, int textId) {
        ListView list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    private static void clickRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** True when the status view shows the state with this text (its content hidden). */
    private static boolean shows(MessageActivity activity, String statusText) {
        MultipleStatusView view = activity.findViewById(R.id.message_multiple);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView && statusText.equals(((TextView) child).getText().toString())) {
                return child.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    private static void assertIcon(Activity activity, int icon, int... imageIds) {
        Object expected = activity.getResources().getDrawable(icon, null).getConstantState();
        for (int id : imageIds) {
            assertEquals(expected, ((ImageView) activity.findViewById(id)).getDrawable().getConstantState());
        }
    }

    private static void assertStarted(Class<?> screen, ShadowActivity.IntentForResult started, int requestCode) {
        assertNotNull(started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
    }
}
