/*
 * Drives the home screen shown after log-in, and the screens it opens, under Robolectric. Each
 * test checks what the views show and which requests reach the ApiServer returned by
 * TestServer.get(). Most tests start from logIn(), then click buttons or list rows and build the
 * started screen with open(). They read request parameters back through last(path) and count
 * requests per path with count(path). The server is reset before and after each test, so a reply
 * set with server.reply() applies only to the test that sets it. The row helpers at the end build
 * adapter views directly instead of reading laid-out children.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.base.MyApp;
import com.garvalio.asktaxclient.bean.ImproveDetailBean;
import com.garvalio.asktaxclient.ui.activity.AnswerActivity;
import com.garvalio.asktaxclient.ui.activity.CancelPlanActivity;
import com.garvalio.asktaxclient.ui.activity.ConsultingActivity;
import com.garvalio.asktaxclient.ui.activity.FeedbackDetailActivity;
import com.garvalio.asktaxclient.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxclient.ui.activity.ImproveIndexActivity;
import com.garvalio.asktaxclient.ui.activity.IssueFeedbackActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7: the home page after log-in, the messages screen it opens, the improvement and research plan details
 * its rows open (with their cancel, matter, feedback and feedback history screens). The research plan's affirm
 * screen is ApplyForJobsTest's: it starts it from ResearcherActivity as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Shared ApiServer that each test uses to override the reply for one path before the request
     * that should see it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // Fetched and reset before every test, so replies or calls recorded by an earlier test do
        // not change what this one sees.
        server = TestServer.get();
        server.reset();
        // MyApp.isOpen is static and the notification test expects it to become true only after
        // its dialog is handled, so every test starts with it false.
        MyApp.isOpen = false;
    }

    @After
    public void tearDown() {
        // Reset again afterwards so later test classes that use TestServer.get() do not inherit
        // this test's replies.
        TestServer.get().reset();
    }

    @Test
    public void homeShowsCompanyProgressAndBothLists() {
        MainActivity main = logIn();
        // The first index load must carry the token that log-in stored.
        assertEquals(TOKEN, last("ucenter/index").get("userAccessToken"));
        assertEquals("杭州明远科技有限公司", text(main, R.id.main_tv_name));
        // With the default index reply the red dot is shown; the empty-reply test shows it hidden
        // when isRed is 0.
        assertTrue(main.findViewById(R.id.main_v_remind).isShown());
        // project 3: steps 1 and 2 done, 3 in progress, 4 to 7 not started
        assertIcon(main, R.mipmap.icon_yiwancheng, R.id.layout_main_iv_1, R.id.layout_main_iv_2);
        assertIcon(main, R.mipmap.icon_jingxingzhong, R.id.layout_main_iv_3);
        assertIcon(main, R.mipmap.icon_weikaishi, R.id.layout_main_iv_4, R.id.layout_main_iv_5, R.id.layout_main_iv_6, R.id.layout_main_iv_7);
        // The row is built through the adapter, so this checks the first item's data even before
        // the list is laid out.
        assertEquals("规范发票管理", rowText(main, R.id.main_mlv_list, 0, R.id.adapter_main_item_tv_title));
        assertEquals("存货盘点核对", rowText(main, R.id.main_mlv_list1, 0, R.id.adapter_main_item_tv_title));
        // With either list holding rows, the no-data block stays hidden.
        assertFalse(main.findViewById(R.id.main_lin_no_data).isShown());
    }

    @Test
    public void homeWithNothingShowsPlaceholders() {
        // Set before logIn() so the very first index load already sees no company, project 0 and
        // both lists empty.
        server.reply("ucenter/index", 900, "获取成功",
                JSON.parseObject("{\"isRed\":0,\"project\":0,\"improveList\":[],\"planList\":[]}"));
        MainActivity main = logIn();
        assertEquals("暂无公司信息", text(main, R.id.main_tv_name));
        assertFalse(main.findViewById(R.id.main_v_remind).isShown());
        // With project 0 every step shows the not-started icon; steps 1, 3 and 7 are sampled from
        // the seven.
        assertIcon(main, R.mipmap.icon_weikaishi, R.id.layout_main_iv_1, R.id.layout_main_iv_3, R.id.layout_main_iv_7);
        // Both lists empty: the placeholder shows and the improvement list is hidden.
        assertTrue(main.findViewById(R.id.main_lin_no_data).isShown());
        assertFalse(main.findViewById(R.id.main_mlv_list).isShown());
    }

    @Test
    public void firstLoadAsksAboutNotificationsOnce() {
        // The shadow reports notifications as disabled, which is the case in which the home screen
        // shows its prompt on first load.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = logIn();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您没有开启通知权限，不能及时收到新的消息，是否去开启？", text(dialog.getWindow().getDecorView(), R.id.dialog_message_title));
        View check = dialog.findViewById(R.id.dialog_message_check);
        assertTrue(check.isShown());
        // The check box is ticked before cancelling; after that MyApp.isOpen is true and a later
        // load must not show the prompt again.
        click(check);
        click(dialog.findViewById(R.id.dialog_message_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(MyApp.isOpen);

        // A second index load with the flag set must leave the dialog closed.
        refresh(main);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refreshAndReturnFromA1150ScreenReload() {
        MainActivity main = logIn();
        refresh(main);
        // One load at log-in plus one from the refresh makes 2.
        assertEquals(2, count("ucenter/index"));

        click(main, R.id.main_iv_massage);
        // The message screen is started for result with request code 1150, and the result is
        // handed back by hand.
        ShadowActivity.IntentForResult message = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1150, message.requestCode);
        // RESULT_CANCELED with no data still makes the home screen reload, so the reload depends
        // on the request code, not on the result code.
        shadowOf(main).receiveResult(message.intent, Activity.RESULT_CANCELED, null);
        // The reload runs asynchronously, so the test waits for the third index request rather
        // than asserting at once.
        await(() -> count("ucenter/index") == 3);
    }

    @Test
    public void aRefreshThatEmptiesTheImprovementsShowsOnlyThePlans() {
        MainActivity main = logIn();
        // Changed after log-in, so only the refresh sees no improvements and a single plan with id
        // 22.
        server.reply("ucenter/index", 900, "获取成功", JSON.parseObject("{\"project\":3,\"improveList\":[],"
                + "\"planList\":[{\"id\":22,\"purpose\":\"账务核对\",\"time\":\"2024-04-01\",\"name\":\"王强\",\"status\":1}]}"));
        refresh(main);
        // The improvement list now has no rows.
        assertEquals(0, listCount(main, R.id.main_mlv_list));
        // Row numbers are two digits with a leading zero: position 0 shows 01.
        assertEquals("01", rowText(main, R.id.main_mlv_list1, 0, R.id.adapter_main_item_tv_number));
        clickRow(main, R.id.main_mlv_list1, 0);
        ShadowActivity.IntentForResult plan = shadowOf(main).getNextStartedActivityForResult();
        assertStarted(PlanDetailActivity.class, plan, 1150);
        // The clicked row passes its plan id as the int extra id, here 22 from the refreshed
        // reply.
        assertEquals(22, plan.intent.getIntExtra("id", 0));
    }

    @Test
    public void buttonsAndRowsOpenTheirScreens() {
        MainActivity main = logIn();
        ShadowActivity shadow = shadowOf(main);
        click(main, R.id.main_iv_massage);
        // Message, apply and both detail screens are started for result with 1150, the code the
        // return test shows makes home reload.
        assertStarted(MessageActivity.class, shadow.getNextStartedActivityForResult(), 1150);
        click(main, R.id.main_lin_apply);
        assertStarted(MyApplyForActivity.class, shadow.getNextStartedActivityForResult(), 1150);
        clickRow(main, R.id.main_mlv_list, 0);
        ShadowActivity.IntentForResult improve = shadow.getNextStartedActivityForResult();
        assertStarted(ImproveDetailActivity.class, improve, 1150);
        // Ids 11 and 21 are those of the first rows in the default index reply.
        assertEquals(11, improve.intent.getIntExtra("id", 0));
        clickRow(main, R.id.main_mlv_list1, 0);
        ShadowActivity.IntentForResult plan = shadow.getNextStartedActivityForResult();
        assertStarted(PlanDetailActivity.class, plan, 1150);
        assertEquals(21, plan.intent.getIntExtra("id", 0));

        // These four screens are started without a result, so they are read with
        // getNextStartedActivity; the two arrays must stay in matching order.
        int[] buttons = {R.id.main_iv_setting, R.id.main_lin_staff, R.id.main_lin_issue, R.id.main_lin_answer};
        Class<?>[] screens = {SettingActivity.class, StaffActivity.class, ConsultingActivity.class, AnswerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceCloses() {
        MainActivity main = logIn();
        // The first back press only shows a toast and leaves the screen open.
        main.onBackPressed();
        assertEquals("再次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the first finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeToastsAFailedReplyOrNoServer() {
        // A 401 reply is set before log-in, so the first index load fails and its message is shown
        // as a toast.
        server.reply("ucenter/index", 401, "登录已失效", null);
        MainActivity main = logIn();
        await(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the red dot hidden.
        assertFalse(main.findViewById(R.id.main_v_remind).isShown());

        // Pointing okgo.host at port 1 on localhost, where nothing listens, makes the following
        // requests fail to connect.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        SmartRefreshLayout srl = main.findViewById(R.id.main_srl);
        srl.autoRefresh();
        // After the connection failure the refresh must also stop spinning, not only show the
        // toast.
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()) && !srl.isRefreshing());
    }

    @Test
    public void messagesPageRefreshAndLoadMore() {
        MessageActivity messages = openMessages();
        // The first messages request sends the token, page 1 and a page length of 10.
        assertEquals(TOKEN, last("ucenter/message").get("userAccessToken"));
        assertEquals("1", last("ucenter/message").get("page"));
        assertEquals("10", last("ucenter/message").get("length"));
        assertEquals("改善计划已确认", rowText(messages, R.id.message_list_view, 0, R.id.adapter_message_tv_title));
        SmartRefreshLayout srl = messages.findViewById(R.id.message_srl);

        srl.autoLoadMore();
        // Loading more appends the second page, taking the list from 2 rows to 4.
        await(() -> listCount(messages, R.id.message_list_view) == 4);
        assertEquals("2", last("ucenter/message").get("page"));

        srl.autoRefresh();
        // Refresh goes back to page 1 and replaces the rows, so on the third request the count
        // drops from 4 back to 2.
        await(() -> count("ucenter/message") == 3 && listCount(messages, R.id.message_list_view) == 2);
        assertEquals("1", last("ucenter/message").get("page"));
    }

    @Test
    public void messagesShowEmptyErrorAndNoNetwork() {
        // An empty lists array leads to the status text instead of rows; openMessages waits for
        // that text.
        server.reply("ucenter/message", 900, "获取成功", JSON.parseObject("{\"lists\":[]}"));
        MessageActivity messages = openMessages("暂无数据");

        // A 500 reply shows the failure status and toasts the server's own message.
        server.reply("ucenter/message", 500, "服务器错误", null);
        ((SmartRefreshLayout) messages.findViewById(R.id.message_srl)).autoRefresh();
        await(() -> shows(messages, "加载失败"));
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        System.setProperty("okgo.host", "http://127.0.0.1:1");
        ((SmartRefreshLayout) messages.findViewById(R.id.message_srl)).autoRefresh();
        // With no server the status text differs from the one for a failed reply.
        await(() -> shows(messages, "网络异常"));
    }

    @Test
    public void improvementPlanAffirmsWithAPrincipalThenFinishes() {
        ImproveDetailActivity detail = openImprove();
        // The detail request carries the id of the clicked home row, 11, as a string parameter.
        assertEquals("11", last("order/improvePlanDetail").get("id"));
        assertEquals("指定负责人", text(detail, R.id.improve_detail_tv_affirm));
        // once affirmed, the plan reloads as running (status 3)
        server.reply("order/improvePlanDetail", 900, "获取成功", data("order/improvePlanDetail", 3));
        // openPicker clicks the button and returns the AlertDialog it shows.
        AlertDialog principals = openPicker(detail, R.id.improve_detail_tv_affirm);
        assertEquals("选择负责人", shadowOf(principals).getTitle().toString());
        // Item 1 of the picker is sent as clerkId 2 with the default data.
        shadowOf(principals).clickOnItem(1);
        // The button text changes only after sureImprovePlan succeeds and the detail reloads with
        // status 3.
        await(() -> "完成计划".equals(text(detail, R.id.improve_detail_tv_affirm)));
        assertEquals("11", last("order/sureImprovePlan").get("id"));
        assertEquals("2", last("order/sureImprovePlan").get("clerkId"));

        // In the running state the same button finishes the plan; the finish call is followed by a
        // third detail load.
        click(detail, R.id.improve_detail_tv_affirm);
        await(() -> count("order/improvePlanDetail") == 3);
        assertEquals("11", last("order/finishPlan").get("id"));
        // A dialog shows after finishing, and closing through the title bar then sets result 1010
        // for the home screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(detail, R.id.title_bar_close);
        assertEquals(1010, shadowOf(detail).getResultCode());
    }

    @Test
    public void improvementPlanCancelsAndTakesFeedback() {
        ImproveDetailActivity detail = openImprove();
        click(detail, R.id.improve_detail_tv_cancel);
        // Peek, not get, so the intent stays queued for open() to build the cancel screen from.
        ShadowActivity.IntentForResult started = shadowOf(detail).peekNextStartedActivityForResult();
        assertEquals(1010, started.requestCode);
        CancelPlanActivity cancel = open(detail, CancelPlanActivity.class);
        type(cancel, R.id.cancel_plan_et_content, "目标已调整");
        click(cancel, R.id.cancel_plan_tv_affirm);
        // The cancel screen finishes only once its request has returned.
        await(cancel::isFinishing);
        assertEquals("11", last("order/cancelImprovePlan").get("id"));
        assertEquals("目标已调整", last("order/cancelImprovePlan").get("remark"));
        // The two screens were built separately, so the cancel screen's result code is passed back
        // by hand; the detail then loads a second time.
        shadowOf(detail).receiveResult(started.intent, shadowOf(cancel).getResultCode(), null);
        await(() -> count("order/improvePlanDetail") == 2);

        // openFeedback types and sends the text, and the request carries the plan id with that
        // text as remark.
        IssueFeedbackActivity feedback = openFeedback(detail, R.id.improve_detail_tv_issue);
        await(() -> count("order/replyImprovePlan") == 1);
        assertEquals("11", last("order/replyImprovePlan").get("id"));
        assertEquals("盘点时间能否延后？", last("order/replyImprovePlan").get("remark"));
        // Once sent, the input is cleared.
        await(() -> text(feedback, R.id.issue_feedback_et).isEmpty());
    }

    @Test
    public void improvementMatterRemarksAreSavedAndKept() {
        ImproveDetailActivity detail = openImprove();
        clickRow(detail, R.id.plan_detail_my_list_view, 0);
        ShadowActivity.IntentForResult started = shadowOf(detail).peekNextStartedActivityForResult();
        // A matter row opens the index screen for result 1150.
        assertEquals(1150, started.requestCode);
        ImproveIndexActivity index = open(detail, ImproveIndexActivity.class);
        ListView rows = index.findViewById(R.id.plan_index_my_list_view);
        // Waits until both rows exist as children, because the edit text is taken from a real
        // child view.
        await(() -> rows.getChildCount() == 2);
        EditText remark = rows.getChildAt(0).findViewById(R.id.adapter_improve_index_context);
        // The field gains focus, loses it and gains it again before the text is typed; the remark
        // must still be saved for item 0.
        remark.requestFocus();
        remark.clearFocus();
        remark.requestFocus();
        remark.setText("三月已自查");
        // the row reused for the second item (as on a scroll) reports under that item, not the first
        rows.getAdapter().getView(1, rows.getChildAt(0), rows);
        click(index, R.id.improve_index_tv_affirm);
        await(index::isFinishing);
        assertEquals("11", last("order/addmatter").get("id"));
        // matter is sent as a JSON array string: item 0 carries the typed remark, item 1 keeps the
        // remark it came with.
        JSONArray sent = JSON.parseArray(last("order/addmatter").get("matter"));
        assertEquals("三月已自查", sent.getJSONObject(0).getJSONArray("data").getJSONObject(0).getString("userRemarks"));
        assertEquals("已完成整改", sent.getJSONObject(0).getJSONArray("data").getJSONObject(1).getString("userRemarks"));

        // The index screen's result code and intent are passed back so the detail screen holds the
        // edited matters.
        shadowOf(detail).receiveResult(started.intent, shadowOf(index).getResultCode(), shadowOf(index).getResultIntent());
        clickRow(detail, R.id.plan_detail_my_list_view, 0);
        // Opening the index again passes the matters as a serializable extra, which must now carry
        // the saved remark; the cast to the list type is unchecked.
        List<ImproveDetailBean.MatterBean> kept = (List<ImproveDetailBean.MatterBean>) shadowOf(detail).getNextStartedActivityForResult().intent.getSerializableExtra("matter");
        assertEquals("三月已自查", kept.get(0).getData().get(0).getUserRemarks());
    }

    @Test
    public void researchPlanConfirmsItemsAndAffirmsWithAPrincipal() {
        PlanDetailActivity plan = openPlan();
        assertEquals("21", last("order/planDetail").get("id"));
        // The first research item starts unconfirmed, and its button shows the confirm label.
        assertEquals("原材料盘点", rowText(plan, R.id.plan_detail_my_list_view, 0, R.id.adapter_plan_detail_tv_title));
        assertEquals("确认", rowText(plan, R.id.plan_detail_my_list_view, 0, R.id.adapter_plan_detail_tv_affirm));
        ListView items = plan.findViewById(R.id.plan_detail_my_list_view);
        // A fresh row is built for the click; the click still runs the listener the adapter set on
        // the row's button.
        click(items.getAdapter().getView(0, null, items).findViewById(R.id.adapter_plan_detail_tv_affirm));
        // Saving in the message dialog sends planData with the item's id, 211.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save));
        // The row label changes only after the reply arrives.
        await(() -> "已确认".equals(rowText(plan, R.id.plan_detail_my_list_view, 0, R.id.adapter_plan_detail_tv_affirm)));
        assertEquals("211", last("order/planData").get("id"));

        AlertDialog principals = openPicker(plan, R.id.plan_detail_tv_affirm);
        assertEquals("选择负责人", shadowOf(principals).getTitle().toString());
        // Picking item 1 sends surePlan with clerkId 2, reloads the detail, and sets result 1100.
        shadowOf(principals).clickOnItem(1);
        await(() -> count("order/planDetail") == 2);
        assertEquals("21", last("order/surePlan").get("id"));
        assertEquals("2", last("order/surePlan").get("clerkId"));
        assertEquals(1100, shadowOf(plan).getResultCode());
    }

    @Test
    public void researchPlanFeedbackIsSentAndItsHistoryListed() {
        PlanDetailActivity plan = openPlan();
        IssueFeedbackActivity feedback = openFeedback(plan, R.id.plan_detail_tv_issue);
        // Feedback on a research plan goes to replyPlan, not replyImprovePlan.
        await(() -> count("order/replyPlan") == 1);
        assertEquals("21", last("order/replyPlan").get("id"));
        assertEquals("盘点时间能否延后？", last("order/replyPlan").get("remark"));

        // The history button on the feedback screen opens FeedbackDetailActivity.
        click(feedback, R.id.adapter_researcher_tv_issue);
        FeedbackDetailActivity history = open(feedback, FeedbackDetailActivity.class);
        await(() -> listCount(history, R.id.feedback_detail_list_view) == 2);
        assertEquals("21", last("order/planLog").get("id"));
        // The history request here sends type 1 along with the plan id.
        assertEquals("1", last("order/planLog").get("type"));
        // Row 1 holds the second entry of the two in the history reply.
        assertEquals("可以，请在3月25日前完成。", rowText(history, R.id.feedback_detail_list_view, 1, R.id.adapter_feedback_context));
    }

    @Test
    public void requiredFieldsLeftEmptySendNothing() {
        ImproveDetailActivity detail = openImprove();
        click(detail, R.id.improve_detail_tv_cancel);
        CancelPlanActivity cancel = open(detail, CancelPlanActivity.class);
        // An empty cancel reason is refused with a toast.
        click(cancel, R.id.cancel_plan_tv_affirm);
        assertEquals("请简述取消计划的原因", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.improve_detail_tv_issue);
        IssueFeedbackActivity feedback = open(detail, IssueFeedbackActivity.class);
        // Empty feedback is refused the same way.
        click(feedback, R.id.adapter_researcher_tv_affirm);
        assertEquals("请输入问题反馈内容...", ShadowToast.getTextOfLatestToast());
        // Pending tasks are run first so that any request sent anyway would be counted before the
        // check.
        idle();
        assertEquals(0, count("order/cancelImprovePlan") + count("order/replyImprovePlan"));
    }

    @Test
    public void plansShowAFailedReplyOrNoServer() {
        MainActivity main = logIn();
        // Only the improvement detail fails with 500; the home screen is already loaded.
        server.reply("order/improvePlanDetail", 500, "服务器错误", null);
        clickRow(main, R.id.main_mlv_list, 0);
        ImproveDetailActivity detail = open(main, ImproveDetailActivity.class);
        // The detail shows the failure status, and the server's message appears as a toast.
        await(() -> shows(detail, "加载失败"));
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        // From here on there is no server, so the plan detail shows the network status instead.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        clickRow(main, R.id.main_mlv_list1, 0);
        PlanDetailActivity plan = open(main, PlanDetailActivity.class);
        await(() -> shows(plan, "网络异常"));
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----
    private ImproveDetailActivity openImprove() {
        // Waits until the goal text is filled from the detail reply, so callers start with one
        // detail request counted and the data loaded.
        MainActivity main = logIn();
        clickRow(main, R.id.main_mlv_list, 0);
        ImproveDetailActivity detail = open(main, ImproveDetailActivity.class);
        await(() -> "规范发票管理".equals(text(detail, R.id.improve_detail_tv_goal)));
        return detail;
    }

    private PlanDetailActivity openPlan() {
        // Waits for the two items of the default plan detail reply.
        MainActivity main = logIn();
        clickRow(main, R.id.main_mlv_list1, 0);
        PlanDetailActivity plan = open(main, PlanDetailActivity.class);
        await(() -> listCount(plan, R.id.plan_detail_my_list_view) == 2);
        return plan;
    }

    /** Opens feedback from a plan detail and sends a text. */
    private static IssueFeedbackActivity openFeedback(Activity detail, int buttonId) {
        // Returns without waiting for the request; callers await it themselves.
        click(detail, buttonId);
        IssueFeedbackActivity feedback = open(detail, IssueFeedbackActivity.class);
        type(feedback, R.id.issue_feedback_et, "盘点时间能否延后？");
        click(feedback, R.id.adapter_researcher_tv_affirm);
        return feedback;
    }

    /** Data of a stored server answer, with another plan status. */
    private static JSONObject data(String path, int status) {
        // The status field is set on the body from storedData before the caller passes it to
        // reply().
        JSONObject data = storedData(path);
        data.put("status", status);
        return data;
    }

    private MessageActivity openMessages() {
        // null means wait for rows rather than a status text.
        return openMessages(null);
    }

    /** Opens messages from the home button; waits for rows, or for the status text when given. */
    private MessageActivity openMessages(String status) {
        MainActivity main = logIn();
        click(main, R.id.main_iv_massage);
        MessageActivity messages = open(main, MessageActivity.class);
        // When a status is given the list is expected to stay empty, so the test waits for the
        // text instead.
        await(() -> status == null ? listCount(messages, R.id.message_list_view) > 0 : shows(messages, status));
        return messages;
    }

    private void refresh(MainActivity main) {
        // The count is taken before refreshing, so the wait needs a new index request and also
        // waits for the spinner to stop.
        int before = count("ucenter/index");
        SmartRefreshLayout srl = main.findViewById(R.id.main_srl);
        srl.autoRefresh();
        await(() -> count("ucenter/index") > before && !srl.isRefreshing());
    }

    private static int listCount(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static String rowText(Activity activity, int listId, int position, int textId) {
        ListView list = activity.findViewById(listId);
        // Builds a new row for the position instead of reading a laid-out child, so it works
        // before layout and for rows off screen.
        return text(list.getAdapter().getView(position, null, list), textId);
    }

    private static void clickRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Fires the list's item listener with a built row view, the position, and the position
        // again as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void assertIcon(Activity activity, int icon, int... imageIds) {
        // Constant states are compared, since two drawables loaded from the same resource are
        // separate objects that share one state.
        Object expected = activity.getResources().getDrawable(icon, null).getConstantState();
        for (int id : imageIds) {
            assertEquals(expected, ((ImageView) activity.findViewById(id)).getDrawable().getConstantState());
        }
    }

    private static void assertStarted(Class<?> screen, ShadowActivity.IntentForResult started, int requestCode) {
        // A null entry means nothing was started for result.
        assertNotNull(started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
    }
}
