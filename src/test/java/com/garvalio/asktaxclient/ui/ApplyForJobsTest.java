/*
 * Robolectric tests of the my-applications list and every screen its row buttons open. Those
 * screens are the research and improvement plans with their affirm and finish steps, the risk
 * report, the confirmation letter, the contract, the receipt, the data link and the template
 * download. Each test logs in on the launcher, opens the list from home and drives the real
 * screens against the shared test server, then reads back the form fields each request sent. A
 * test that changes replies with server.reply does so before the screen that requests them opens.
 * Failed connections come from pointing okgo.host at an address with no server. The helpers at the
 * end build rows through adapters and read grids, lists, dialogs, the clipboard and Glide
 * requests.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.AffirmPlanActivity;
import com.garvalio.asktaxclient.ui.activity.BackReceiptActivity;
import com.garvalio.asktaxclient.ui.activity.CancelPlanActivity;
import com.garvalio.asktaxclient.ui.activity.CommitDataActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyDataActivity;
import com.garvalio.asktaxclient.ui.activity.ConfirmationActivity;
import com.garvalio.asktaxclient.ui.activity.DownloadActivity;
import com.garvalio.asktaxclient.ui.activity.ImproveDetailActivity;
import com.garvalio.asktaxclient.ui.activity.IssueFeedbackActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.ModifiedActivity;
import com.garvalio.asktaxclient.ui.activity.MyApplyForActivity;
import com.garvalio.asktaxclient.ui.activity.PlanDetailActivity;
import com.garvalio.asktaxclient.ui.activity.ResearcherActivity;
import com.garvalio.asktaxclient.ui.activity.RiskSuggestActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 8: my applications and the screens its rows open (research and improvement plans, risk report,
 * confirmation letter, contract, receipt, submit data, download), from the launcher through the real screens
 * to the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJobsTest {

    /**
     * The address the test server answers an upload with; after pickAndUpload it appears as the
     * last image in a grid.
     */
    private static final String UPLOADED = "http://127.0.0.1/uploads/upload1.jpg";

    private ApiServer server;

    @Before
    public void setUp() {
        // Every test starts from the server's reset state, however an earlier test left it.
        server = TestServer.get();
        server.reset();
    }

    @After
    public void tearDown() {
        // Runs what the last clicks posted, such as ButterKnife's re-enable of its (static) click debounce.
        idle();
        server.reset();
        // Also points okgo.host back at the server for tests that moved it to an unreachable
        // address.
        TestServer.get();
    }

    @Test
    public void myApplications_listPagesAndEachRowActionOpensItsScreen() {
        MyApplyForActivity list = applyList();
        // The first page is requested as page 1 with 10 rows, carrying the log-in token.
        assertEquals("1", last("order/orderList").get("page"));
        assertEquals("10", last("order/orderList").get("length"));
        assertEquals(TOKEN, last("order/orderList").get("userAccessToken"));
        // texts joins every TextView of the row, so one contains() check covers number, service,
        // time and state together.
        String row0 = texts(row(list, 0));
        assertTrue(row0, row0.contains("申请编号：DD20240301001") && row0.contains("涉税风险管理服务")
                && row0.contains("2024-03-01 09:30") && row0.contains("进行中"));
        assertTrue(texts(row(list, 1)).contains("待开始"));

        SmartRefreshLayout srl = list.findViewById(R.id.staff_srl);
        // Loading more asks for page 2 and appends its rows, 2 plus 2 giving 4; a refresh asks for
        // page 1 again and replaces them, back to 2.
        srl.autoLoadMore();
        await(() -> listView(list).getAdapter().getCount() == 4);
        assertEquals("2", last("order/orderList").get("page"));
        srl.autoRefresh();
        await(() -> listView(list).getAdapter().getCount() == 2);
        assertEquals("1", last("order/orderList").get("page"));

        // Each action on row 0 starts one screen; started() checks its class and takes it off the
        // queue, so the next check sees only the next start.
        tap(list, 0, R.id.adapter_my_apply_submit_data);
        started(list, CommitDataActivity.class);
        tap(list, 0, R.id.adapter_my_apply_look_data);
        // getExtras().get returns the boxed value, so comparing it with 1 also checks that the
        // extra was put as an int.
        assertEquals(1, started(list, CompanyDataActivity.class).getExtras().get("id"));
        tap(list, 0, R.id.adapter_my_apply_look_pact);
        Intent pact = started(list, ConfirmationActivity.class);
        // ConfirmationActivity serves both the contract (type false) and the letter (type true),
        // as the two intents here show.
        assertFalse(pact.getBooleanExtra("type", true));
        // List.equals compares elements, so the extra passes whatever List class carries the image
        // addresses.
        assertEquals(Collections.singletonList("http://127.0.0.1/uploads/contract1.jpg"), pact.getSerializableExtra("image"));
        tap(list, 0, R.id.adapter_my_apply_researcher);
        assertEquals(101, started(list, ResearcherActivity.class).getIntExtra("id", 0));
        tap(list, 0, R.id.adapter_my_apply_confirmation);
        Intent letter = started(list, ConfirmationActivity.class);
        assertTrue(letter.getBooleanExtra("type", false));
        assertEquals(101, letter.getIntExtra("id", 0));
        tap(list, 0, R.id.adapter_my_apply_risk_book);
        assertEquals(101, started(list, RiskSuggestActivity.class).getIntExtra("id", 0));
        tap(list, 0, R.id.adapter_my_apply_modified);
        assertEquals(101, started(list, ModifiedActivity.class).getIntExtra("id", 0));
        tap(list, 0, R.id.adapter_my_apply_receipt);
        Intent receipt = started(list, BackReceiptActivity.class);
        // The receipt button first fetches order/receipts and starts the screen with the images
        // from that reply.
        assertEquals("101", last("order/receipts").get("id"));
        assertEquals(Collections.singletonList("http://127.0.0.1/uploads/receipt1.jpg"), receipt.getSerializableExtra("image"));
        assertEquals(101, receipt.getIntExtra("id", 0));

        // Row 2 has no contract yet and its assessment is still running: each shows a notice instead.
        tap(list, 1, R.id.adapter_my_apply_look_pact);
        assertEquals("合同还没有上传，暂时无法查看", dialogMessage());
        // The notice is confirmed away before the next tap opens its own.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save).performClick();
        tap(list, 1, R.id.adapter_my_apply_risk_book);
        assertEquals("税务顾问风险评估正在进行中，请耐心等待", dialogMessage());
        // Neither tap on row 2 started a screen; every earlier start was already taken by
        // started().
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void researchPlans_tabsRowActionsAndReloadAfterAffirm() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_researcher);
        // open() sends the intent through a Parcel as the system would, so the extras must survive
        // parceling.
        ResearcherActivity plans = open(list, ResearcherActivity.class);
        ListView lv = plans.findViewById(R.id.researcher_list_view);
        // The adapter may still be null before the first plan reply arrives.
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        assertEquals("101", last("order/planList").get("id"));
        // The first tab asks with type 0; selecting tab 2 below sends a second request with type
        // 2.
        assertEquals("0", last("order/planList").get("type"));
        String row0 = texts(lv.getAdapter().getView(0, null, lv));
        assertTrue(row0, row0.contains("订单编号：JH20240301001") && row0.contains("存货盘点核对") && row0.contains("待确认"));

        ((TabLayout) plans.findViewById(R.id.researcher_tab_layout)).getTabAt(2).select();
        await(() -> count("order/planList") == 2);
        assertEquals("2", last("order/planList").get("type"));

        // One row view is built once and reused for every action below, all on plan 21.
        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.adapter_researcher_tv_look).performClick();
        Intent look = started(plans, PlanDetailActivity.class);
        assertEquals(21, look.getIntExtra("id", 0));
        // Result code 1100 from the detail screen makes the list reload, giving a third plan
        // request.
        shadowOf(plans).receiveResult(look, 1100, null);
        await(() -> count("order/planList") == 3);
        row.findViewById(R.id.adapter_researcher_tv_cancel).performClick();
        // Research plans open the cancel screen with resear=true and the feedback screen with type
        // "1"; improvement plans send type "2".
        assertTrue(started(plans, CancelPlanActivity.class).getBooleanExtra("resear", false));
        row.findViewById(R.id.adapter_researcher_tv_issue).performClick();
        assertEquals("1", started(plans, IssueFeedbackActivity.class).getStringExtra("type"));
        // Registers a dialer first, so the dial intent the call button fires resolves.
        installDialer();
        row.findViewById(R.id.adapter_researcher_iv_call).performClick();
        assertEquals(Uri.parse("tel:13700001111"), shadowOf(plans).getNextStartedActivity().getData());

        // The affirm screen sends the chosen principal and returns 1100, which reloads the list.
        row.findViewById(R.id.adapter_researcher_tv_affirm).performClick();
        // Peeked rather than taken, so open() below still finds it; its intent is kept for handing
        // the result back.
        ShadowActivity.IntentForResult started = shadowOf(plans).peekNextStartedActivityForResult();
        AffirmPlanActivity affirm = open(plans, AffirmPlanActivity.class);
        // openPicker taps until the principal list has come and the picker shows.
        AlertDialog principals = openPicker(affirm, R.id.affirm_plan_lin_principal);
        assertEquals("选择负责人", shadowOf(principals).getTitle().toString());
        // Item 1 is the second principal; its id goes out below as clerkId 2.
        shadowOf(principals).clickOnItem(1);
        assertEquals("王强", text(affirm, R.id.affirm_plan_tv_principal));
        // Both times must be chosen or the send stops with a toast, as the next test checks.
        pickTime(affirm, R.id.affirm_plan_lin_time_begin);
        pickTime(affirm, R.id.affirm_plan_lin_time_finish);
        click(affirm, R.id.affirm_plan_tv_affirm);
        await(affirm::isFinishing);
        assertEquals(TOKEN, last("order/surePlan").get("userAccessToken"));
        assertEquals("21", last("order/surePlan").get("id"));
        assertEquals("2", last("order/surePlan").get("clerkId"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1100, shadowOf(affirm).getResultCode());
        // Robolectric does not pass results between separately built activities, so the affirm
        // screen's 1100 is handed to the plans screen by hand.
        shadowOf(plans).receiveResult(started.intent, shadowOf(affirm).getResultCode(), null);
        // A fourth plan request shows that the list reloaded after the affirm.
        await(() -> count("order/planList") == 4);
    }

    @Test
    public void affirmPlan_asksForEachFieldAndStaysOpenOnAFailedReplyOrNoServer() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_researcher);
        ResearcherActivity plans = open(list, ResearcherActivity.class);
        ListView lv = plans.findViewById(R.id.researcher_list_view);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Row 0's affirm button starts AffirmPlanActivity for a result.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.adapter_researcher_tv_affirm).performClick();
        AffirmPlanActivity affirm = open(plans, AffirmPlanActivity.class);
        // Sending is refused with one toast per missing field: principal, then begin time, then
        // finish time.
        click(affirm, R.id.affirm_plan_tv_affirm);
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        AlertDialog principals = openPicker(affirm, R.id.affirm_plan_lin_principal);
        assertEquals("选择负责人", shadowOf(principals).getTitle().toString());
        shadowOf(principals).clickOnItem(0);
        click(affirm, R.id.affirm_plan_tv_affirm);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickTime(affirm, R.id.affirm_plan_lin_time_begin);
        click(affirm, R.id.affirm_plan_tv_affirm);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // No affirm request went out while any field was missing.
        assertEquals(0, count("order/surePlan"));

        pickTime(affirm, R.id.affirm_plan_lin_time_finish);
        // A non-success code shows the server's message as a toast instead of finishing.
        server.reply("order/surePlan", 700, "计划已确认过", null);
        click(affirm, R.id.affirm_plan_tv_affirm);
        await(() -> "计划已确认过".equals(ShadowToast.getTextOfLatestToast()));

        // An address where no server listens, so the send fails to connect and the screen stays
        // open.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        click(affirm, R.id.affirm_plan_tv_affirm);
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(affirm.isFinishing());
    }

    @Test
    public void improvementPlans_affirmWithPrincipalFinishAndRowActions() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_modified);
        ModifiedActivity plans = open(list, ModifiedActivity.class);
        ListView lv = plans.findViewById(R.id.researcher_list_view);
        // The plan list and the staff list (asked for with length 500) are awaited together, since
        // the affirm step below picks from the staff.
        await(() -> lv.getAdapter().getCount() == 2 && count("ucenter/clerkList") == 1);
        assertEquals("101", last("order/improvePlanList").get("id"));
        assertEquals("500", last("ucenter/clerkList").get("length"));
        TabLayout tabs = plans.findViewById(R.id.researcher_tab_layout);
        // Eight tabs; the selected tab's index goes out as type, so tab 7 sends "7".
        assertEquals(8, tabs.getTabCount());
        tabs.getTabAt(7).select();
        await(() -> count("order/improvePlanList") == 2);
        assertEquals("7", last("order/improvePlanList").get("type"));

        // Affirm (status 1) asks for the principal among the staff, then reloads.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.adapter_researcher_tv_affirm).performClick();
        // Item 1 of the principal dialog sends clerkId 2, as on the research screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // the reload's reply must be in before the finish, which changes the row in place
        await(() -> count("order/improvePlanList") == 3 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("11", last("order/sureImprovePlan").get("id"));
        assertEquals("2", last("order/sureImprovePlan").get("clerkId"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        // Finish (status 3) after its confirm dialog: the row turns to 待审核 and the review notice shows.
        View row1 = lv.getAdapter().getView(1, null, lv);
        // Row 1 is in the state whose action button reads 完成计划, so the same button finishes the
        // plan instead of affirming it.
        assertEquals("完成计划", text(row1, R.id.adapter_researcher_tv_affirm));
        row1.findViewById(R.id.adapter_researcher_tv_affirm).performClick();
        assertEquals("确定要完成计划吗？", dialogMessage());
        // Confirming the dialog sends order/finishPlan for plan 12.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save).performClick();
        // The row is rebuilt from the adapter on each poll, so the check sees the changed state
        // once the reply is applied.
        await(() -> texts(lv.getAdapter().getView(1, null, lv)).contains("待审核"));
        assertEquals("12", last("order/finishPlan").get("id"));
        assertEquals("计划完成后顾问会进行审查", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save).performClick();

        // A fresh row 0, built after the reloads above.
        View row0 = lv.getAdapter().getView(0, null, lv);
        row0.findViewById(R.id.adapter_researcher_tv_cancel).performClick();
        started(plans, CancelPlanActivity.class);
        row0.findViewById(R.id.adapter_researcher_tv_issue).performClick();
        assertEquals("2", started(plans, IssueFeedbackActivity.class).getStringExtra("type"));
        installDialer();
        row0.findViewById(R.id.adapter_researcher_iv_call).performClick();
        assertEquals(Uri.parse("tel:13700001111"), shadowOf(plans).getNextStartedActivity().getData());
        row0.findViewById(R.id.adapter_researcher_tv_look).performClick();
        Intent look = started(plans, ImproveDetailActivity.class);
        assertEquals(11, look.getIntExtra("id", 0));
        // The improvement detail returns 1010, not the 1100 used for research plans, and that also
        // reloads the list.
        shadowOf(plans).receiveResult(look, 1010, null);
        await(() -> count("order/improvePlanList") == 4);
    }

    @Test
    public void riskReport_fillsEveryPartPreviewsImagesAndCopiesProposal() throws Exception {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_risk_book);
        RiskSuggestActivity risk = open(list, RiskSuggestActivity.class);
        // The book name view is hidden until the report has loaded.
        await(() -> risk.findViewById(R.id.risk_suggest_tv_book_name).isShown());
        assertEquals("101", last("order/riskProposal").get("id"));
        assertEquals("涉税风险管理建议书", text(risk, R.id.risk_suggest_tv_book_name));
        assertEquals("杭州明远科技有限公司", text(risk, R.id.risk_suggest_tv_company_name_title_1));
        assertEquals("华信财务咨询有限公司", text(risk, R.id.risk_suggest_tv_company_name_title_2));
        // The logos are checked by the address handed to Glide, read from the request Glide tags
        // onto the view.
        assertEquals("http://127.0.0.1/uploads/app_logo.png", glideModel(risk.findViewById(R.id.risk_suggest_iv_logo_1)));
        assertEquals("http://127.0.0.1/uploads/financial_logo.png", glideModel(risk.findViewById(R.id.risk_suggest_iv_logo_2)));

        // expandable() builds every group and child view, so the name checks also reach rows that
        // would be collapsed on screen.
        assertTrue(expandable(risk, R.id.risk_suggest_ex_list_shareholder).contains("陈明远"));
        assertTrue(expandable(risk, R.id.risk_suggest_ex_list_company).contains("杭州明远贸易有限公司"));
        assertTrue(expandable(risk, R.id.risk_suggest_ex_list_finance).contains("张顾问"));
        assertTrue(rows(risk, R.id.risk_suggest_my_list_risk).contains("存货账实不符"));
        // The management list, the structure grid and the two subject lists each hold one item for
        // this report; the other-data list is empty.
        assertEquals(1, ((AbsListView) risk.findViewById(R.id.risk_suggest_my_list_manage)).getAdapter().getCount());
        assertEquals(1, ((AbsListView) risk.findViewById(R.id.risk_suggest_my_grid_view)).getAdapter().getCount());
        assertEquals(1, ((AbsListView) risk.findViewById(R.id.risk_suggest_list_subject_asset)).getAdapter().getCount());
        assertEquals(1, ((AbsListView) risk.findViewById(R.id.risk_suggest_list_subject_allot)).getAdapter().getCount());
        assertEquals(0, ((AbsListView) risk.findViewById(R.id.risk_suggest_list_other_data)).getAdapter().getCount());

        AbsListView profit = risk.findViewById(R.id.risk_suggest_list_subject_allot);
        // performItemClick with a null view at position 0 runs the item listener, which opens the
        // preview dialog.
        profit.performItemClick(null, 0, 0);
        assertEquals("http://127.0.0.1/uploads/profit1.jpg", previewed());
        AbsListView grid = risk.findViewById(R.id.risk_suggest_my_grid_view);
        grid.performItemClick(null, 0, 0);
        assertEquals("http://127.0.0.1/uploads/structure1.jpg", previewed());

        // Copying the proposal puts its text on the clipboard and toasts.
        click(risk, R.id.risk_suggest_tv_copy);
        assertEquals("建议每季度开展一次存货盘点，并规范发票开具流程。", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmationLetter_addUploadDeleteSaveAndListTakesTheNewLetter() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_confirmation);
        ConfirmationActivity letter = open(list, ConfirmationActivity.class);
        GridView gv = letter.findViewById(R.id.confirmation_gv);
        assertEquals("询证函", text(letter, R.id.title_bar_title));
        // The letter opens in view mode: one image and no add cell.
        assertTrue(letter.findViewById(R.id.confirmation_tv).isShown());
        assertEquals(1, gv.getAdapter().getCount());

        // A long press switches to edit mode: the save bar shows and an add cell is appended, 1 +
        // 1 = 2 cells.
        assertTrue(longPress(gv, 0));
        assertTrue(letter.findViewById(R.id.confirmation_rtl_save).isShown());
        assertEquals(2, gv.getAdapter().getCount());
        // The add cell is the last one, index 1 here.
        pickAndUpload(letter, gv, 1);
        assertEquals(Arrays.asList("http://127.0.0.1/uploads/confirm1.jpg", UPLOADED), items(gv));
        assertEquals(TOKEN, last("ucenter/upimg").get("userAccessToken"));
        assertTrue(last("ucenter/upimg").get("file").endsWith(".jpg"));

        // Deleting asks first; only confirming removes the image from the grid.
        gv.getAdapter().getView(0, null, gv).findViewById(R.id.adapter_confirmation_tv_delete).performClick();
        assertEquals("确定删除吗？", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_save).performClick();
        assertEquals(Collections.singletonList(UPLOADED), items(gv));

        // Saving sends the remaining address as confirmnation and returns to view mode, which
        // drops the add cell.
        click(letter, R.id.confirmation_tv_save);
        // Done once the save bar hides, which marks the save reply as handled.
        await(() -> !letter.findViewById(R.id.confirmation_rtl_save).isShown());
        assertEquals("101", last("order/saveConfirmnation").get("id"));
        assertEquals(UPLOADED, last("order/saveConfirmnation").get("confirmnation"));
        assertEquals(1, gv.getAdapter().getCount());

        // The applications list took the saved letter from the broadcast: opening it again hands the new one on.
        tap(list, 0, R.id.adapter_my_apply_confirmation);
        assertEquals(Collections.singletonList(UPLOADED), started(list, ConfirmationActivity.class).getSerializableExtra("image"));
    }

    @Test
    public void contract_showsItsImagesReadOnlyAndPreviewsThem() throws Exception {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_look_pact);
        ConfirmationActivity pact = open(list, ConfirmationActivity.class);
        GridView gv = pact.findViewById(R.id.confirmation_gv);
        assertEquals("合同", text(pact, R.id.title_bar_title));
        // The deadline is row 0's time, shown to the minute as on the list.
        assertEquals("截止日期：2024-03-01 09:30", text(pact, R.id.confirmation_tv_time));
        assertEquals(Collections.singletonList("http://127.0.0.1/uploads/contract1.jpg"), items(gv));
        // The contract is read-only: the long press is not consumed and no add cell appears.
        assertFalse(longPress(gv, 0));
        assertEquals(1, gv.getAdapter().getCount());
        gv.performItemClick(null, 0, 0);
        assertEquals("http://127.0.0.1/uploads/contract1.jpg", previewed());
    }

    @Test
    public void receipt_longPressAddsImagesBackDropsOnlyAddedAndSaveSendsAll() throws Exception {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_receipt);
        BackReceiptActivity receipt = open(list, BackReceiptActivity.class);
        GridView gv = receipt.findViewById(R.id.confirmation_gv);
        // The receipt the order already has; it must survive the cancelled edit below.
        String original = "http://127.0.0.1/uploads/receipt1.jpg";
        assertEquals("回执单", text(receipt, R.id.title_bar_title));
        assertEquals(Collections.singletonList(original), items(gv));
        // In view mode a tap previews the image instead of editing.
        gv.performItemClick(null, 0, 0);
        assertEquals(original, previewed());

        assertTrue(longPress(gv, 0));
        assertTrue(receipt.findViewById(R.id.confirmation_rtl_save).isShown());
        pickAndUpload(receipt, gv, 1);
        assertEquals(Arrays.asList(original, UPLOADED), items(gv));
        // Back in edit mode is consumed: the screen stays open, leaves edit mode and drops only
        // the image added since entering it.
        assertTrue(receipt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(receipt.isFinishing());
        assertFalse(receipt.findViewById(R.id.confirmation_rtl_save).isShown());
        assertEquals(Collections.singletonList(original), items(gv));

        assertTrue(longPress(gv, 0));
        pickAndUpload(receipt, gv, 1);
        click(receipt, R.id.confirmation_tv_save);
        await(() -> !receipt.findViewById(R.id.confirmation_rtl_save).isShown());
        assertEquals("101", last("order/saveReceipts").get("id"));
        // All addresses go out joined by commas in grid order, the original first.
        assertEquals(original + "," + UPLOADED, last("order/saveReceipts").get("receipts"));
        assertEquals(Arrays.asList(original, UPLOADED), items(gv));
    }

    @Test
    public void receipt_anOrderWithoutReceiptsOpensInEditModeAndSavesTheFirst() {
        // Set before the list opens, so the receipt button's fetch gets an order with no receipts.
        server.reply("order/receipts", 900, "获取成功", JSON.parseObject("{\"isReceipts\":0,\"receipts\":[]}"));
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_receipt);
        BackReceiptActivity receipt = open(list, BackReceiptActivity.class);
        GridView gv = receipt.findViewById(R.id.confirmation_gv);
        assertEquals("暂无回执单，请进行添加", ShadowToast.getTextOfLatestToast());
        // With no receipts the screen starts in edit mode with a toast, and the add cell is at
        // index 0.
        assertTrue(receipt.findViewById(R.id.confirmation_rtl_save).isShown());
        pickAndUpload(receipt, gv, 0);
        click(receipt, R.id.confirmation_tv_save);
        await(() -> !receipt.findViewById(R.id.confirmation_rtl_save).isShown());
        // A single address goes out with no comma.
        assertEquals(UPLOADED, last("order/saveReceipts").get("receipts"));
        assertEquals(Collections.singletonList(UPLOADED), items(gv));
    }

    @Test
    public void submitDataAndDownload_showCopyAndOpenTheirLinks() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_submit_data);
        CommitDataActivity commit = open(list, CommitDataActivity.class);
        String link = text(commit, R.id.commit_data_link);
        // The data link is an https address, and copying must put exactly that text on the
        // clipboard.
        assertTrue(link, link.startsWith("https://"));
        click(commit, R.id.commit_data_copy);
        assertEquals(link, clipboard());

        tap(list, 0, R.id.adapter_my_apply_confirmation);
        ConfirmationActivity letter = open(list, ConfirmationActivity.class);
        // "下载模板" opens once the order/confirmnation template has come.
        await(() -> {
            // Taps repeat until the template reply has come; before that the button only toasts.
            letter.findViewById(R.id.title_bar_right_title).performClick();
            return shadowOf(letter).peekNextStartedActivity() != null;
        });
        assertEquals("101", last("order/confirmnation").get("id"));
        // The template button starts the download screen from the letter screen, not from the
        // list.
        DownloadActivity download = open(letter, DownloadActivity.class);
        String template = "http://127.0.0.1/uploads/template/confirmation.docx";
        assertEquals(template, text(download, R.id.download_link));
        click(download, R.id.download_copy);
        assertEquals(template, clipboard());
        click(download, R.id.download_open);
        Intent view = shadowOf(download).getNextStartedActivity();
        // Opening hands the template address to an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(template), view.getData());
    }

    @Test
    public void missingValues_templateProposalAndPhone() {
        // All three replies are set before the list opens, for the screens reached from it below.
        server.reply("order/confirmnation", 500, "模板不存在", null);
        server.reply("order/riskProposal", 900, "获取成功", Collections.singletonMap("bookName", "建议书"));
        // A plan row that holds only an id, so it has no phone to dial.
        server.reply("order/planList", 900, "获取成功", Collections.singletonList(Collections.singletonMap("id", 21)));
        MyApplyForActivity list = applyList();

        tap(list, 0, R.id.adapter_my_apply_confirmation);
        ConfirmationActivity letter = open(list, ConfirmationActivity.class);
        // The failed template fetch toasts its message as soon as the letter screen opens.
        await(() -> "模板不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(letter, R.id.title_bar_right_title);
        // Without a template the button only toasts that it is still loading, and starts nothing.
        assertEquals("正在加载中...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(letter).getNextStartedActivity());

        // A report without userCompanyInfo shows the error view; the copy button has no proposal to copy.
        tap(list, 0, R.id.adapter_my_apply_risk_book);
        RiskSuggestActivity risk = open(list, RiskSuggestActivity.class);
        await(() -> shows(risk, "加载失败"));
        click(risk, R.id.risk_suggest_tv_copy);
        assertEquals("链接错误", ShadowToast.getTextOfLatestToast());

        tap(list, 0, R.id.adapter_my_apply_researcher);
        ResearcherActivity plans = open(list, ResearcherActivity.class);
        ListView lv = plans.findViewById(R.id.researcher_list_view);
        await(() -> lv.getAdapter().getCount() == 1);
        // Even with a dialer present, the call button finds no phone and only toasts.
        installDialer();
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.adapter_researcher_iv_call).performClick();
        assertEquals("暂未获取到电话信息，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }

    @Test
    public void repliesNotSuccess_showErrorAndKeepState() {
        // A failed first page shows the error view and toasts the server's message.
        server.reply("order/orderList", 500, "服务器繁忙", null);
        MyApplyForActivity failed = openList();
        await(() -> shows(failed, "加载失败"));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());

        // Clears the failing list reply before setting the replies for the second half.
        server.reset();
        server.reply("order/receipts", 500, "订单不存在", null);
        server.reply("order/planList", 500, "服务器繁忙", null);
        // Code 1 gives the empty view 暂无数据, where code 500 on the plans gives the error view.
        server.reply("order/riskProposal", 1, "暂无建议书", null);
        server.reply("order/saveConfirmnation", 500, "保存失败", null);
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_receipt);
        // Waits until the latest dialog has closed after the failed receipt fetch, which starts no
        // screen.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, count("order/receipts"));
        assertNull(shadowOf(list).getNextStartedActivity());

        tap(list, 0, R.id.adapter_my_apply_researcher);
        ResearcherActivity plans = open(list, ResearcherActivity.class);
        await(() -> shows(plans, "加载失败"));

        tap(list, 0, R.id.adapter_my_apply_risk_book);
        RiskSuggestActivity risk = open(list, RiskSuggestActivity.class);
        await(() -> shows(risk, "暂无数据"));
        assertEquals("暂无建议书", ShadowToast.getTextOfLatestToast());

        tap(list, 0, R.id.adapter_my_apply_confirmation);
        ConfirmationActivity letter = open(list, ConfirmationActivity.class);
        GridView gv = letter.findViewById(R.id.confirmation_gv);
        // Enters edit mode and saves at once, so the failed save must leave the save bar showing.
        longPress(gv, 0);
        click(letter, R.id.confirmation_tv_save);
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(letter.findViewById(R.id.confirmation_rtl_save).isShown());
    }

    @Test
    public void noServer_listUploadAndReportSayNoNetwork() {
        MyApplyForActivity list = applyList();
        tap(list, 0, R.id.adapter_my_apply_receipt);
        BackReceiptActivity receipt = open(list, BackReceiptActivity.class);
        GridView gv = receipt.findViewById(R.id.confirmation_gv);
        // Enters edit mode and taps the add cell at 1, then moves okgo.host before answering the
        // selector, so only the upload fails.
        longPress(gv, 0);
        gv.performItemClick(null, 1, 1);
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        pickImage(receipt, 1030);
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The failed upload adds nothing: the grid still holds the original image plus the add
        // cell.
        assertEquals(2, gv.getAdapter().getCount());

        tap(list, 0, R.id.adapter_my_apply_risk_book);
        RiskSuggestActivity risk = open(list, RiskSuggestActivity.class);
        // An unreachable host gives 网络异常, where failed server replies give 加载失败.
        await(() -> shows(risk, "网络异常"));

        // a failed refresh leaves no rows behind
        ((SmartRefreshLayout) list.findViewById(R.id.staff_srl)).autoRefresh();
        await(() -> shows(list, "加载失败"));
        assertEquals(0, listView(list).getCount());
    }

    // ---- helpers ----

    /** Logs in from the launcher, opens 我的申请 from home and waits for its two rows. */
    private MyApplyForActivity applyList() {
        MyApplyForActivity list = openList();
        await(() -> listView(list).getAdapter().getCount() == 2);
        return list;
    }

    /**
     * Waits only for the first order/orderList request, not for its rows, so the failure tests can
     * use it too.
     */
    private MyApplyForActivity openList() {
        MainActivity main = logIn();
        click(main, R.id.main_lin_apply);
        MyApplyForActivity list = open(main, MyApplyForActivity.class);
        await(() -> count("order/orderList") == 1);
        return list;
    }

    /** Taps the add cell, answers the image selector with a real image and waits for the upload to show. */
    private static void pickAndUpload(Activity activity, GridView gv, int addCell) {
        // Counted before the tap, so the wait can look for exactly one more cell.
        int before = gv.getAdapter().getCount();
        gv.performItemClick(null, addCell, addCell);
        // The screens start the selector with request code 1030, which pickImage checks.
        pickImage(activity, 1030);
        // The grid grows by exactly one cell once the upload reply is in.
        await(() -> gv.getAdapter().getCount() == before + 1);
    }

    /** Opens a TimePickerView stand-in and takes the date and the time it offers. */
    private static void pickTime(Activity activity, int rowId) {
        click(activity, rowId);
        // Each tap takes the latest dialog, so the second tap confirms the dialog that the first
        // tap's confirm opened.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Calls the long-press listener directly with a freshly built cell and returns whether it
     * consumed the press: true when it entered edit mode, false on the read-only contract.
     */
    private static boolean longPress(GridView gv, int position) {
        View cell = gv.getAdapter().getView(position, null, gv);
        return gv.getOnItemLongClickListener().onItemLongClick(gv, cell, position, position);
    }

    /** The images the grid shows, without the add cell (its item is null). */
    private static List<Object> items(GridView gv) {
        List<Object> items = new ArrayList<>();
        // Stops at the first null item, so [image, add cell] gives [image].
        for (int i = 0; i < gv.getAdapter().getCount() && gv.getAdapter().getItem(i) != null; i++) {
            items.add(gv.getAdapter().getItem(i));
        }
        return items;
    }

    private static ListView listView(MyApplyForActivity list) {
        return list.findViewById(R.id.my_apply_list_view);
    }

    /**
     * A fresh view from the adapter for the current data, not the one on screen; its buttons run
     * the listeners the adapter binds.
     */
    private static View row(MyApplyForActivity list, int position) {
        ListView lv = listView(list);
        return lv.getAdapter().getView(position, null, lv);
    }

    private static void tap(MyApplyForActivity list, int position, int actionId) {
        row(list, position).findViewById(actionId).performClick();
    }

    /** All the texts in a view tree, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Builds every row of the list through its adapter, visible or not, and joins their texts.
     */
    private static String rows(Activity activity, int id) {
        AbsListView lv = activity.findViewById(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(texts(lv.getAdapter().getView(i, null, lv)));
        }
        return sb.toString();
    }

    /**
     * Each group is built as expanded and followed by all its children, the last one flagged as
     * last; at least one group must exist.
     */
    private static String expandable(Activity activity, int id) {
        ExpandableListView lv = activity.findViewById(id);
        ExpandableListAdapter adapter = lv.getExpandableListAdapter();
        assertTrue(adapter.getGroupCount() > 0);
        StringBuilder sb = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            sb.append(texts(adapter.getGroupView(g, true, null, lv)));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                sb.append(texts(adapter.getChildView(g, c, c == adapter.getChildrenCount(g) - 1, null, lv)));
            }
        }
        return sb.toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.getWindow().getDecorView(), R.id.dialog_message_title);
    }

    /** The address the image preview is showing. */
    private static Object previewed() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The preview's image view is the first child of the dialog's content.
        return glideModel(content.getChildAt(0));
    }

    /** What Glide was asked to load into the view. */
    private static Object glideModel(View view) throws Exception {
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        assertNotNull("nothing loaded into the view", request);
        // The request keeps its address in a private field named model, read here by reflection.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the clip the app last set.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A dialer on the device, so ACTION_DIAL resolves. */
    private static void installDialer() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.dialer";
        info.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13700001111")), info);
    }
}
