/*
 * Drives the company screens end to end under Robolectric: each test builds real activities with
 * the static helpers at the bottom, taps views, answers date, list and confirmation dialogs, then
 * checks the request fields recorded by TestServer through last and count, and the text the
 * screens show. A screen that starts a child for a result is chained by taking the started
 * IntentForResult, building the child from its intent, and handing the child's result back with
 * giveBack, so the parent goes through the same round trip as on a device. Server state is reset
 * before and after each test and a token is stored first for the requests to carry. Tests that
 * change a reply do so before opening the screen that reads it.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.AddCompanyActivity;
import com.garvalio.asktaxclient.ui.activity.AddRelevanceActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyDataActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyEditActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyManageActivity;
import com.garvalio.asktaxclient.ui.activity.CompanyRelevanceActivity;
import com.garvalio.asktaxclient.ui.activity.ConsultingActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.MyApplyForActivity;
import com.garvalio.asktaxclient.ui.activity.RelevanceActivity;
import com.garvalio.asktaxclient.ui.activity.SettingActivity;
import com.garvalio.asktaxclient.ui.activity.ShareholderEditActivity;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.siberiadante.customdialoglib.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.garvalio.asktaxclient.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 9: company records (own and an order's), their edit screen with shareholders and related
 * companies, company management, adding a company and the consulting order, run through the real
 * screens against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {
    /**
     * The URL the tests expect each image upload to end up as; every later request field that
     * carries an uploaded image (cashFlow, codeImg, a related company's codeImg) is compared with
     * it.
     */
    private static final String UPLOADED = "http://127.0.0.1/uploads/upload1.jpg";

    /**
     * Runs before each test: clearing the server drops recorded requests and changed replies from
     * an earlier test, and the token is written under the key the app reads, which is why the
     * first test finds it on the userInfo request.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        SpHelper.setString(RuntimeEnvironment.getApplication(), "userAccessToken", TOKEN);
    }

    /**
     * Clears the server again so replies changed inside a test don't outlive it.
     */
    @After
    public void tearDown() {
        TestServer.get().reset();
    }

    // ---- 1. own company data ----

    @Test
    public void ownCompanyDataShowsUserInfoAndOpensItsRows() {
        // The own-company path goes from Settings through the company data row; openOwnCompanyData
        // returns only once the edit action shows, so the fields checked below are already bound.
        CompanyDataActivity data = openOwnCompanyData();
        assertEquals(TOKEN, last("ucenter/userInfo").get("userAccessToken"));
        assertEquals("公司资料", text(data, R.id.title_bar_title));
        assertEquals("陈明远", text(data, R.id.company_data_tv_legal_person));
        assertEquals("陈明远任执行董事兼总经理", text(data, R.id.company_data_tv_business));
        AdapterView<?> bosses = data.findViewById(R.id.company_data_my_list_shareholder);
        AdapterView<?> partners = data.findViewById(R.id.company_data_my_list_relevance);
        assertEquals(2, bosses.getAdapter().getCount());
        assertEquals("杭州明远贸易有限公司", rowText(partners, 0, R.id.adapter_company_data_tv_name));

        // Counting dialogs before the tap lets the check prove the grid tap showed exactly one new
        // dialog, not just find an older one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        itemClick(data.findViewById(R.id.company_data_my_grid_view), 0);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Row 1 of the two shareholders opens the shareholder screen with the name filled but the
        // confirm bar hidden.
        itemClick(bosses, 1);
        ShareholderEditActivity boss = next(ShareholderEditActivity.class);
        assertEquals("李娜", text(boss, R.id.shareholder_et_name));
        assertFalse(boss.findViewById(R.id.shareholder_rel_affirm).isShown());

        // The related company row starts CompanyRelevanceActivity, picked up with next; its detail
        // is asked with order/info for the row's id, 41.
        itemClick(partners, 0);
        CompanyRelevanceActivity partner = next(CompanyRelevanceActivity.class);
        await(() -> "陈明远".equals(text(partner, R.id.company_data_tv_legal_person)));
        assertEquals("41", last("order/info").get("id"));
    }

    @Test
    public void ownCompanyDataWithoutACompanyShowsItsEmptyState() {
        // An empty object as userInfo data makes the screen show its empty state and a toast, and
        // keeps the edit action hidden.
        TestServer.get().reply("ucenter/userInfo", 900, "获取成功", new JSONObject());
        CompanyDataActivity data = open(clickIn(SettingActivity.class, R.id.setting_lin_company_data), CompanyDataActivity.class);
        await(() -> shows(data, "暂无数据"));
        assertEquals("暂无公司资料，请到PC端进行填写！", ShadowToast.getTextOfLatestToast());
        assertFalse(data.findViewById(R.id.title_bar_right_title).isShown());
    }

    // ---- 2. an order's company data ----

    @Test
    public void orderCompanyDataShowsOrderInfo() {
        // The order path goes through MyApplyForActivity's first row, so order/info is asked with
        // that order's id, 1, and the title reads 查看资料 instead of 公司资料.
        CompanyDataActivity data = openOrderCompanyData();
        assertEquals("1", last("order/info").get("id"));
        assertEquals("查看资料", text(data, R.id.title_bar_title));
        assertEquals("有限责任公司", rowText(data.findViewById(R.id.company_data_my_list_relevance), 0, R.id.adapter_company_data_tv_type));
        assertEquals("编辑", text(data, R.id.title_bar_right_title));
    }

    // ---- 3. edit company data ----

    @Test
    public void editCompanyDataSavesAndTheDataScreenReloads() {
        CompanyDataActivity data = openOwnCompanyData();
        TextView right = data.findViewById(R.id.title_bar_right_title);
        assertTrue(right.isShown());
        click(right);
        // For the own company the edit screen is started with request code 1050 and id -1; the
        // save below sends no orderId, while the order path's save sends orderId 1.
        IntentForResult started = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(1050, started.requestCode);
        assertEquals(-1, started.intent.getIntExtra("id", 0));
        CompanyEditActivity edit = loadedEdit(started.intent);

        type(edit, R.id.company_data_tv_legal_person, "陈远");
        click(edit, R.id.company_data_tv_time);
        // Months start at 0 as in DatePickerDialog, so (2016, 2, 8) is sent as regTime 2016-03-08.
        pickDate(2016, 2, 8);
        AdapterView<?> structure = edit.findViewById(R.id.company_data_my_grid_view);
        // Deleting the first structure row goes through the confirmation dialog; the adapter then
        // holds 1 row, so it started with 2.
        click(row(structure, 0).findViewById(R.id.adapter_confirmation_tv_delete));
        confirm();
        assertEquals(1, structure.getAdapter().getCount());
        AdapterView<?> flows = edit.findViewById(R.id.company_data_list_flows);
        // Tapping the first cash-flow cell asks for an image with request code 1140; after the
        // upload the grid grows to 2 cells. Save needs a cash-flow image, as the error-path test
        // shows.
        itemClick(flows, 0);
        pickImage(edit, 1140);
        await(() -> flows.getAdapter().getCount() == 2);
        assertTrue(last("ucenter/upimg").containsKey("file"));

        // Counting userInfo loads before saving lets the last wait tell a reload after the
        // returned result from the first load.
        int loads = count("ucenter/userInfo");
        click(edit, R.id.company_data_tv_save);
        await(edit::isFinishing);
        Map<String, String> info = last("ucenter/editInfo");
        assertEquals("陈远", info.get("leader"));
        assertEquals("2016-03-08", info.get("regTime"));
        assertEquals(UPLOADED, info.get("cashFlow"));
        assertFalse(info.containsKey("orderId"));
        assertEquals("", last("ucenter/saveStructure").get("structure"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // 1100 is the result code the data screen receives, and the broadcast with
        // MainActivity.action is found among the application's sent broadcasts.
        assertEquals(1100, shadowOf(edit).getResultCode());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> MainActivity.action.equals(i.getAction())));
        // Only after giveBack hands the result back does the data screen ask userInfo again.
        giveBack(data, started, edit);
        await(() -> count("ucenter/userInfo") > loads);
    }

    // ---- 4. shareholders ----

    @Test
    public void shareholdersAreAddedEditedAndDeleted() {
        // Adding a shareholder uses request code 1040 and sends types 2 to ucenter/addInfo; the
        // new-shareholder screen hides the cancel button, which deletes an existing one.
        CompanyEditActivity edit = openEdit(openOwnCompanyData());
        AdapterView<?> bosses = edit.findViewById(R.id.company_data_my_list_shareholder);

        click(edit, R.id.company_data_tv_add_shareholder);
        IntentForResult add = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(1040, add.requestCode);
        ShareholderEditActivity boss = build(ShareholderEditActivity.class, add.intent);
        assertFalse(boss.findViewById(R.id.shareholder_tv_cancel).isShown());
        fillShareholder(boss, "王刚");
        click(boss, R.id.shareholder_tv_affirm);
        await(boss::isFinishing);
        Map<String, String> added = last("ucenter/addInfo");
        assertEquals("2", added.get("types"));
        assertEquals("王刚", added.get("name"));
        assertEquals("50", added.get("age"));
        giveBack(edit, add, boss);
        // The data holds two shareholders, so the one added through the returned result lands at
        // index 2.
        assertEquals("王刚", rowText(bosses, 2, R.id.adapter_company_shareholder_tv_name));

        // Editing row 0 sends its id, 31, with ucenter/editInfo, and the returned result updates
        // that row in place.
        IntentForResult change = openRow(edit, bosses, 0, R.id.adapter_company_shareholder_tv_edit, 1040);
        boss = build(ShareholderEditActivity.class, change.intent);
        assertEquals("陈明远", text(boss, R.id.shareholder_et_name));
        type(boss, R.id.shareholder_et_name, "陈明");
        click(boss, R.id.shareholder_tv_affirm);
        await(boss::isFinishing);
        assertEquals("31", last("ucenter/editInfo").get("id"));
        giveBack(edit, change, boss);
        assertEquals("陈明", rowText(bosses, 0, R.id.adapter_company_shareholder_tv_name));

        // Row 1 (id 32) is deleted through the cancel button and a confirmation, sent to
        // order/delInfo with types 2; 3 rows minus 1 leaves 2, and 王刚 moves from index 2 to 1.
        IntentForResult delete = openRow(edit, bosses, 1, R.id.adapter_company_shareholder_tv_edit, 1040);
        boss = build(ShareholderEditActivity.class, delete.intent);
        click(boss, R.id.shareholder_tv_cancel);
        confirm();
        await(boss::isFinishing);
        Map<String, String> deleted = last("order/delInfo");
        assertEquals("2", deleted.get("types"));
        assertEquals("32", deleted.get("id"));
        giveBack(edit, delete, boss);
        assertEquals(2, bosses.getAdapter().getCount());
        assertEquals("王刚", rowText(bosses, 1, R.id.adapter_company_shareholder_tv_name));

        // Leaving with back sets result 1100 too, the same code a save sets.
        edit.onBackPressed();
        assertEquals(1100, shadowOf(edit).getResultCode());
    }

    // ---- 5. related companies (an order's company) ----

    @Test
    public void relatedCompaniesOfAnOrderAreAddedEditedAndDeleted() {
        // Related companies also use request code 1050 and send types 4; for an order's company,
        // order/addInfo and order/editInfo both carry orderId 1.
        CompanyEditActivity edit = openEdit(openOrderCompanyData());
        AdapterView<?> partners = edit.findViewById(R.id.company_data_my_list_relevance);

        click(edit, R.id.company_data_tv_add_relevance);
        IntentForResult add = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(1050, add.requestCode);
        RelevanceActivity partner = build(RelevanceActivity.class, add.intent);
        type(partner, R.id.relevance_et_name, "杭州明远物流有限公司");
        type(partner, R.id.relevance_et_nature, "小规模纳税人");
        type(partner, R.id.relevance_et_capital, "100万元");
        click(partner, R.id.relevance_tv_time);
        // (2019, 4, 20) is sent as 2019-05-20, months starting at 0.
        pickDate(2019, 4, 20);
        type(partner, R.id.relevance_et_legal, "王刚");
        type(partner, R.id.relevance_et_supervisor, "李娜");
        type(partner, R.id.relevance_et_money, "陈明远100%");
        click(partner, R.id.relevance_tv_affirm);
        await(partner::isFinishing);
        Map<String, String> added = last("order/addInfo");
        assertEquals("1", added.get("orderId"));
        assertEquals("4", added.get("types"));
        assertEquals("2019-05-20", added.get("regTime"));
        giveBack(edit, add, partner);
        // The order holds one related company (id 41), so the added one lands at index 1.
        assertEquals("杭州明远物流有限公司", rowText(partners, 1, R.id.adapter_company_data_tv_name));

        IntentForResult change = openRow(edit, partners, 0, R.id.adapter_company_data_tv_edit, 1050);
        partner = build(RelevanceActivity.class, change.intent);
        type(partner, R.id.relevance_et_name, "杭州明远商贸有限公司");
        click(partner, R.id.relevance_tv_affirm);
        await(partner::isFinishing);
        Map<String, String> changed = last("order/editInfo");
        assertEquals("41", changed.get("id"));
        assertEquals("1", changed.get("orderId"));
        giveBack(edit, change, partner);
        assertEquals("杭州明远商贸有限公司", rowText(partners, 0, R.id.adapter_company_data_tv_name));

        // Deleting row 0 (id 41) leaves only the company added above, hence a count of 1.
        IntentForResult delete = openRow(edit, partners, 0, R.id.adapter_company_data_tv_edit, 1050);
        partner = build(RelevanceActivity.class, delete.intent);
        click(partner, R.id.relevance_tv_cancel);
        confirm();
        await(partner::isFinishing);
        assertEquals("4", last("order/delInfo").get("types"));
        assertEquals("41", last("order/delInfo").get("id"));
        giveBack(edit, delete, partner);
        assertEquals(1, partners.getAdapter().getCount());
    }

    // ---- 6. company management ----

    @Test
    public void companyManagementPagesAndShowsADetail() {
        // Company management first asks page 1 with length 10 and shows 2 rows.
        CompanyManageActivity manage = open(clickIn(SettingActivity.class, R.id.setting_lin_company_manage), CompanyManageActivity.class);
        AdapterView<?> list = manage.findViewById(R.id.company_manage_list_view);
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("1", last("ucenter/companyList").get("page"));
        assertEquals("10", last("ucenter/companyList").get("length"));

        SmartRefreshLayout srl = manage.findViewById(R.id.main_srl);
        // Loading more asks page 2 and appends, 2 + 2 = 4 rows; refreshing asks page 1 again and
        // replaces them, so after three requests (first load, more, refresh) the list is back to
        // 2.
        srl.autoLoadMore();
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals("2", last("ucenter/companyList").get("page"));
        srl.autoRefresh();
        await(() -> count("ucenter/companyList") == 3 && list.getAdapter().getCount() == 2);
        assertEquals("1", last("ucenter/companyList").get("page"));

        // Tapping row 1 asks ucenter/companyDetail with id 2 before the detail screen starts, so
        // the wait is on the started activity rather than on the tap.
        itemClick(list, 1);
        await(() -> shadowOf(manage).peekNextStartedActivity() != null);
        assertEquals("2", last("ucenter/companyDetail").get("id"));
        AddRelevanceActivity detail = next(AddRelevanceActivity.class);
        // The detail reuses AddRelevanceActivity titled 公司详情, with its update button hidden and
        // the name not focusable.
        assertEquals("公司详情", text(detail, R.id.title_bar_title));
        assertEquals("杭州明远贸易有限公司", text(detail, R.id.add_relevance_et_name));
        assertFalse(detail.findViewById(R.id.add_relevance_tv_up_data).isShown());
        assertFalse(detail.findViewById(R.id.add_relevance_et_name).isFocusable());

        // a refresh that finds no companies leaves the list no rows to show or tap
        TestServer.get().reply("ucenter/companyList", 900, "获取成功", new JSONArray());
        srl.autoRefresh();
        // Waiting for refreshing to stop as well as for 0 rows makes sure the empty reply came
        // from the finished refresh.
        await(() -> list.getAdapter().getCount() == 0 && !srl.isRefreshing());
        // getCount on the AdapterView itself also reads 0, so the list has no row to tap.
        assertEquals(0, list.getCount());
    }

    // ---- 7. add a company ----

    @Test
    public void addCompanyFromTheConsultingDialogSendsBaseInfo() {
        // A null company list makes the consulting screen offer the add-company prompt that
        // openAddCompany answers.
        TestServer.get().reply("order/companyList", 900, "", null);
        ConsultingActivity consulting = openConsulting();
        IntentForResult started = openAddCompany(consulting);
        AddCompanyActivity add = build(AddCompanyActivity.class, started.intent);
        // The add-company screen asks order/feedLists when it opens; the picks below wait for that
        // and for the loading dialog to close.
        await(() -> has("order/feedLists") && !loading());

        type(add, R.id.add_company_et_name, "杭州明远物流有限公司");
        click(add, R.id.add_company_tv_type);
        // Type pick index 1 is sent as industry 制造业, the entry at index 1 of the industry list the
        // consulting test checks.
        pickItem(1);
        type(add, R.id.add_company_et_legal, "王刚");
        type(add, R.id.add_company_et_site, "杭州市滨江区江南大道1号");
        type(add, R.id.add_company_et_money, "300");
        type(add, R.id.add_company_et_scope, "道路货物运输");
        click(add, R.id.add_company_tv_data_1);
        // (2020, 0, 15) becomes createTime 2020-01-15.
        pickDate(2020, 0, 15);
        type(add, R.id.add_company_et_number, "91330108MA2C3D4E5F");
        click(add, R.id.add_company_image);
        // The licence image uses request code 1000 here and on the consulting and related-company
        // screens; the wait lets the upload finish first.
        pickImage(add, 1000);
        await(() -> has("ucenter/upimg") && !loading());
        click(add, R.id.add_company_tv_nature);
        pickItem(0);
        type(add, R.id.add_company_et_authorities, "国家税务总局杭州市滨江区税务局");
        type(add, R.id.add_company_et_manager, "赵敏");
        type(add, R.id.add_company_et_sale, "800");

        AdapterView<?> related = add.findViewById(R.id.add_company_my_list_view);
        addRelated(add, "杭州明远仓储有限公司");
        // Related rows are edited or deleted through request code 1150; deleting the only row
        // empties the list and hides the bottom section, and adding one again shows it.
        IntentForResult delete = openRow(add, related, 0, R.id.adapter_add_company_tv_edit, 1150);
        AddRelevanceActivity relevance = build(AddRelevanceActivity.class, delete.intent);
        click(relevance, R.id.add_relevance_tv_delete);
        giveBack(add, delete, relevance);
        assertEquals(0, related.getAdapter().getCount());
        assertFalse(add.findViewById(R.id.add_company_lin_bottom).isShown());
        addRelated(add, "杭州明远仓储有限公司");
        IntentForResult change = openRow(add, related, 0, R.id.adapter_add_company_tv_edit, 1150);
        relevance = build(AddRelevanceActivity.class, change.intent);
        assertEquals("杭州明远仓储有限公司", text(relevance, R.id.add_relevance_et_name));
        // Changing the name and pressing update returns the edited company, which replaces row 0
        // rather than adding a second row.
        type(relevance, R.id.add_relevance_et_name, "杭州明远配送有限公司");
        click(relevance, R.id.add_relevance_tv_up_data);
        giveBack(add, change, relevance);
        assertEquals("杭州明远配送有限公司", rowText(related, 0, R.id.adapter_add_company_tv_name));
        assertTrue(add.findViewById(R.id.add_company_lin_bottom).isShown());
        type(add, R.id.add_company_et_relation, "王刚持股100%");
        type(add, R.id.add_company_et_business, "王刚任执行董事");

        // Submitting asks for confirmation first; baseInfo then carries the form, desc from the
        // relation field, and lists as a JSON array string with the one related company and its
        // uploaded licence.
        click(add, R.id.add_company_tv_up_data);
        confirm();
        await(add::isFinishing);
        Map<String, String> base = last("order/baseInfo");
        assertEquals("杭州明远物流有限公司", base.get("name"));
        assertEquals("制造业", base.get("industry"));
        assertEquals("2020-01-15", base.get("createTime"));
        assertEquals("91330108MA2C3D4E5F", base.get("taxpayersNum"));
        assertEquals(UPLOADED, base.get("codeImg"));
        assertEquals("一般纳税人", base.get("taxPayersType"));
        assertEquals("王刚持股100%", base.get("desc"));
        JSONArray lists = JSON.parseArray(base.get("lists"));
        assertEquals(1, lists.size());
        assertEquals("杭州明远配送有限公司", lists.getJSONObject(0).getString("name"));
        assertEquals(UPLOADED, lists.getJSONObject(0).getString("codeImg"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After the result is handed back, the consulting screen asks its company list again.
        int loads = count("order/companyList");
        giveBack(consulting, started, add);
        await(() -> count("order/companyList") > loads);
    }

    // ---- 8. consulting order ----

    /**
     * Fields the company's record fills are locked; picking a company whose record lacks the legal
     * representative and the licence leaves them to the user: the order is refused without the
     * former, and the uploaded licence's URL is what is sent.
     */
    @Test
    public void consultingOrderFillsFromTheCompanyAndIsSent() {
        // The first pick fills from a complete record: the legal representative is filled and
        // locked, while the special and year-money fields stay editable.
        ConsultingActivity consulting = openConsulting();
        await(() -> has("order/companyList") && !loading());
        pickCompany(consulting);
        assertEquals("1", last("order/getCompanyInfo").get("id"));
        assertEquals("陈明远", text(consulting, R.id.consulting_et_legal));
        assertFalse(consulting.findViewById(R.id.consulting_et_legal).isFocusable());
        assertTrue(consulting.findViewById(R.id.consulting_et_special).isFocusable());
        assertTrue(consulting.findViewById(R.id.consulting_et_year_money).isFocusable());

        // storedData gives the getCompanyInfo data; it is changed here so the next pick gets a
        // record with a blank leader, licence and industry.
        JSONObject info = storedData("order/getCompanyInfo");
        info.put("leader", "");
        info.put("codeImg", "");
        info.put("industry", "");
        TestServer.get().reply("order/getCompanyInfo", 900, "获取成功", info);
        pickCompany(consulting);
        assertEquals("", text(consulting, R.id.consulting_et_legal));
        // Keeping the company dialog lets the wait tell when the industry dialog has become the
        // latest.
        Object companies = ShadowAlertDialog.getLatestAlertDialog();
        click(consulting, R.id.consulting_tv_industry);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != companies);
        assertEquals("[信息技术服务业, 制造业, 批发和零售业, 建筑业]", items(ShadowAlertDialog.getLatestAlertDialog()).toString());
        pickItem(1);
        // Once the industry is picked for the blank record, the legal field accepts input.
        assertTrue(consulting.findViewById(R.id.consulting_et_legal).isFocusable());
        click(consulting, R.id.consulting_image);
        pickImage(consulting, 1000);
        await(() -> has("ucenter/upimg") && !loading());
        type(consulting, R.id.consulting_et_special, "赵敏");
        type(consulting, R.id.consulting_et_year_money, "1200");
        type(consulting, R.id.consulting_et_detail, "进项发票取得不及时");
        type(consulting, R.id.consulting_et_username, "陈先生");
        // With no legal representative the commit stops at a toast and sends no doOrder.
        click(consulting, R.id.consulting_tv_commit);
        assertEquals("请输入法定代表人", ShadowToast.getTextOfLatestToast());
        assertFalse(has("order/doOrder"));
        type(consulting, R.id.consulting_et_legal, "陈明远");

        // The success dialog shows after exactly one doOrder, whose fields join the company's id
        // with what the user filled and picked; its confirm button finishes the screen.
        click(consulting, R.id.consulting_tv_commit);
        await(() -> shows(ShadowDialog.getLatestDialog(), "非常感谢您选择税迷糊企业家服务平台专业涉税风险管理服务，我们的专业顾问将在1-2个供工作日内与您进行联系，全面了解贵企详细情况"));
        assertEquals(1, count("order/doOrder"));
        Map<String, String> order = last("order/doOrder");
        assertEquals("1", order.get("companyId"));
        assertEquals("陈明远", order.get("leader"));
        assertEquals("制造业", order.get("industry"));
        assertEquals(UPLOADED, order.get("codeImg"));
        assertEquals("1200", order.get("yearMoney"));
        assertEquals("陈先生", order.get("subName"));
        confirm();
        assertTrue(consulting.isFinishing());
    }

    // ---- error paths ----

    @Test
    public void requiredFieldsLeftEmptyStopTheRequest() {
        // Each blank required field stops at its own toast; the closing loop checks that none of
        // the submit requests went out.
        CompanyEditActivity edit = openEdit(openOwnCompanyData());
        click(edit, R.id.company_data_tv_save);
        assertEquals("请至少添加一张现金流量图片", ShadowToast.getTextOfLatestToast());

        click(edit, R.id.company_data_tv_add_shareholder);
        ShareholderEditActivity boss = build(ShareholderEditActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        fillShareholder(boss, "");
        click(boss, R.id.shareholder_tv_affirm);
        assertEquals("请输入股东姓名", ShadowToast.getTextOfLatestToast());
        fillShareholder(boss, "王刚");
        // Eleven digits, more than an int can hold, is refused as an age while every other field
        // is valid; the screen neither finishes nor shows a loading dialog.
        type(boss, R.id.shareholder_et_age, "99999999999");
        click(boss, R.id.shareholder_tv_affirm);
        assertEquals("请输入正确的股东年龄", ShadowToast.getTextOfLatestToast());
        assertFalse(boss.isFinishing() || loading());

        click(edit, R.id.company_data_tv_add_relevance);
        RelevanceActivity partner = build(RelevanceActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        click(partner, R.id.relevance_tv_affirm);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());

        // Companies are emptied again, so the commit with no company stops at 请选择公司 and the
        // add-company prompt is there to open.
        TestServer.get().reply("order/companyList", 900, "", null);
        ConsultingActivity consulting = openConsulting();
        click(consulting, R.id.consulting_tv_commit);
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        AddCompanyActivity add = build(AddCompanyActivity.class, openAddCompany(consulting).intent);
        // An empty add-company form stops at the name toast, and an empty related company keeps
        // its screen open after update.
        click(add, R.id.add_company_tv_up_data);
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        click(add, R.id.add_company_tv_add);
        AddRelevanceActivity relevance = build(AddRelevanceActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
        click(relevance, R.id.add_relevance_tv_up_data);
        assertFalse(relevance.isFinishing());
        for (String path : new String[]{"ucenter/editInfo", "ucenter/addInfo", "order/addInfo", "order/baseInfo", "order/doOrder"}) {
            assertFalse(path, has(path));
        }
    }

    @Test
    public void aReplyOtherThan900IsShownAndNothingMovesOn() {
        // A 500 code with a message: the data screen shows its failure state, the message goes to
        // a toast, and the edit action stays hidden.
        TestServer.get().reply("ucenter/userInfo", 500, "服务器繁忙", null);
        CompanyDataActivity data = open(clickIn(SettingActivity.class, R.id.setting_lin_company_data), CompanyDataActivity.class);
        await(() -> shows(data, "加载失败"));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertFalse(data.findViewById(R.id.title_bar_right_title).isShown());

        // For an order the save goes to order/editInfo with orderId 1; when that fails,
        // saveStructure is not asked and the edit screen stays open.
        TestServer.get().reply("order/editInfo", 500, "保存失败", null);
        CompanyEditActivity edit = openEdit(openOrderCompanyData());
        // A cash-flow image is uploaded first so save gets past its own check and reaches the
        // server.
        itemClick(edit.findViewById(R.id.company_data_list_flows), 0);
        pickImage(edit, 1140);
        await(() -> has("ucenter/upimg") && !loading());
        click(edit, R.id.company_data_tv_save);
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", last("order/editInfo").get("orderId"));
        assertFalse(has("order/saveStructure"));
        assertFalse(edit.isFinishing());

        // A failed doOrder is shown as a toast and the consulting screen stays open.
        TestServer.get().reply("order/doOrder", 500, "下单失败", null);
        ConsultingActivity consulting = openConsulting();
        await(() -> has("order/companyList") && !loading());
        pickCompany(consulting);
        type(consulting, R.id.consulting_et_special, "赵敏");
        type(consulting, R.id.consulting_et_year_money, "1200");
        type(consulting, R.id.consulting_et_detail, "进项发票取得不及时");
        type(consulting, R.id.consulting_et_username, "陈先生");
        click(consulting, R.id.consulting_tv_commit);
        await(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(consulting.isFinishing());

        // an order whose data can't be bound shows the edit screen's error state
        JSONObject info = storedData("order/info");
        info.remove("partnerDesc");
        TestServer.get().reply("order/info", 900, "获取成功", info);
        CompanyDataActivity order = openOrderCompanyData();
        // The data screen still loads; only the edit screen, built from the returned intent,
        // reaches the failure state.
        click(order, R.id.title_bar_right_title);
        CompanyEditActivity broken = build(CompanyEditActivity.class, shadowOf(order).getNextStartedActivityForResult().intent);
        await(() -> shows(broken, "加载失败"));
    }

    @Test
    public void withoutAServerTheScreensSayTheNetworkFailed() {
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        try {
            CompanyDataActivity data = open(clickIn(SettingActivity.class, R.id.setting_lin_company_data), CompanyDataActivity.class);
            await(() -> shows(data, "网络异常"));
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

            // Clearing toasts lets the next wait see a new network toast, not the one just
            // checked.
            ShadowToast.reset();
            CompanyManageActivity manage = open(clickIn(SettingActivity.class, R.id.setting_lin_company_manage), CompanyManageActivity.class);
            await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, ((AdapterView<?>) manage.findViewById(R.id.company_manage_list_view)).getAdapter().getCount());

        } finally {
            // TestServer.get() is called before the later steps, which load through the server
            // again.
            TestServer.get();
        }
        // The image is uploaded while the server answers; the host is switched only afterwards so
        // that the save alone fails.
        CompanyEditActivity edit = openEdit(openOwnCompanyData());
        itemClick(edit.findViewById(R.id.company_data_list_flows), 0);
        pickImage(edit, 1140);
        await(() -> has("ucenter/upimg") && !loading());
        // From here only the save meets the closed port: the network toast shows and the screen
        // stays open.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        try {
            click(edit, R.id.company_data_tv_save);
            await(() -> !loading());
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        } finally {
            TestServer.get();
        }
    }

    // ---- helpers ----

    private CompanyDataActivity openOwnCompanyData() {
        // The edit action reading 编辑 marks that userInfo has been bound; callers read fields as
        // soon as this returns.
        CompanyDataActivity data = open(clickIn(SettingActivity.class, R.id.setting_lin_company_data), CompanyDataActivity.class);
        await(() -> "编辑".equals(text(data, R.id.title_bar_right_title)));
        return data;
    }

    /**
     * Goes through the look-data button of MyApplyForActivity's first row; that screen is started
     * from the adapter, so it is picked up with next.
     */
    private CompanyDataActivity openOrderCompanyData() {
        MyApplyForActivity apply = build(MyApplyForActivity.class, new Intent());
        AdapterView<?> list = apply.findViewById(R.id.my_apply_list_view);
        await(() -> list.getAdapter().getCount() > 0);
        click(row(list, 0).findViewById(R.id.adapter_my_apply_look_data));
        CompanyDataActivity data = next(CompanyDataActivity.class);
        await(() -> "编辑".equals(text(data, R.id.title_bar_right_title)));
        return data;
    }

    /**
     * Opens the edit screen from a loaded data screen and waits for its data.
     */
    private CompanyEditActivity openEdit(CompanyDataActivity data) {
        click(data, R.id.title_bar_right_title);
        return loadedEdit(shadowOf(data).getNextStartedActivityForResult().intent);
    }

    /**
     * Waits until the shareholder list has an adapter, taken as the sign that the edit screen's
     * data is bound; callers read rows right after.
     */
    private CompanyEditActivity loadedEdit(Intent intent) {
        CompanyEditActivity edit = build(CompanyEditActivity.class, intent);
        await(() -> ((AdapterView<?>) edit.findViewById(R.id.company_data_my_list_shareholder)).getAdapter() != null);
        return edit;
    }

    /**
     * The consulting screen is reached from the main screen's issue entry.
     */
    private ConsultingActivity openConsulting() {
        return open(clickIn(MainActivity.class, R.id.main_lin_issue), ConsultingActivity.class);
    }

    /** With no companies (an empty order/companyList), the consulting screen's dialog starts AddCompanyActivity. */
    private IntentForResult openAddCompany(ConsultingActivity consulting) {
        // Waits for the prompt, presses its save button, and checks request code 1150, the same
        // code the add-company screen uses for related rows.
        await(() -> shows(ShadowDialog.getLatestDialog(), "您还没有设置公司及关联方公司，请点击这里进行设置！"));
        confirm();
        IntentForResult started = shadowOf(consulting).getNextStartedActivityForResult();
        assertEquals(1150, started.requestCode);
        return started;
    }

    /** Picks the first company and waits for its data (order/getCompanyInfo) to fill the form. */
    private void pickCompany(ConsultingActivity consulting) {
        // Counting getCompanyInfo requests before the pick lets the wait tell this pick's reply
        // from an earlier one, so the helper can run more than once.
        int asked = count("order/getCompanyInfo");
        click(consulting, R.id.consulting_tv_name);
        pickItem(0);
        await(() -> count("order/getCompanyInfo") > asked && !loading());
    }

    /**
     * Fills every shareholder field with valid values so only the given name decides whether the
     * form passes; an empty name tests the name check.
     */
    private void fillShareholder(ShareholderEditActivity boss, String name) {
        type(boss, R.id.shareholder_et_name, name);
        type(boss, R.id.shareholder_et_age, "50");
        type(boss, R.id.shareholder_et_cardNum, "330106197401011234");
        type(boss, R.id.shareholder_et_family, "浙江温州");
        type(boss, R.id.shareholder_et_holding, "10%");
        type(boss, R.id.shareholder_et_content, "分管销售");
    }

    /** Adds one related company on the add-company screen through AddRelevanceActivity. */
    private void addRelated(AddCompanyActivity add, String name) {
        // Fills every field of a related company, uploads its licence and presses update, then
        // hands the result back so the add-company list gains one row.
        click(add, R.id.add_company_tv_add);
        IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1150, started.requestCode);
        AddRelevanceActivity relevance = build(AddRelevanceActivity.class, started.intent);
        type(relevance, R.id.add_relevance_et_name, name);
        click(relevance, R.id.add_relevance_tv_type);
        pickItem(0);
        type(relevance, R.id.add_relevance_et_legal, "王刚");
        type(relevance, R.id.add_relevance_et_site, "杭州市滨江区江南大道2号");
        type(relevance, R.id.add_relevance_et_money, "100");
        type(relevance, R.id.add_relevance_et_scope, "仓储服务");
        click(relevance, R.id.add_relevance_tv_data_1);
        pickDate(2021, 5, 1);
        type(relevance, R.id.add_relevance_et_number, "91330108MA2D4E5F6G");
        // The upload count taken before the pick lets the wait work on a second call, when an
        // earlier upload is already recorded.
        int uploads = count("ucenter/upimg");
        click(relevance, R.id.add_relevance_image);
        pickImage(relevance, 1000);
        await(() -> count("ucenter/upimg") > uploads && !loading());
        click(relevance, R.id.add_relevance_tv_nature);
        pickItem(1);
        type(relevance, R.id.add_relevance_et_authorities, "国家税务总局杭州市滨江区税务局");
        type(relevance, R.id.add_relevance_et_manager, "赵敏");
        type(relevance, R.id.add_relevance_et_sale, "200");
        click(relevance, R.id.add_relevance_tv_up_data);
        giveBack(add, started, relevance);
    }

    /**
     * Taps a button inside a freshly built row and returns the start it caused, after checking its
     * request code.
     */
    private IntentForResult openRow(Activity activity, AdapterView<?> list, int position, int button, int requestCode) {
        click(row(list, position).findViewById(button));
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void giveBack(Activity parent, IntentForResult started, Activity child) {
        // The child must have finished first; idle then runs the work the parent posted while
        // handling the result, so the caller can check rows at once.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * updateDate takes a month starting at 0, so callers pass 2 for March; the positive button
     * hands the date to the screen's listener.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Clicks an item of the latest AlertDialog's list and runs the posted work so the choice is
     * applied before the next step.
     */
    private static void pickItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Presses the save button of the app's CustomDialog now showing. */
    private static void confirm() {
        // Fails at once if the latest dialog is not a showing CustomDialog, so a missing
        // confirmation is reported here rather than by a later wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.dialog_message_save));
    }

    /**
     * Builds a screen with an empty intent and taps one view, for the settings and main entries
     * that start the screen under test.
     */
    private static <T extends Activity> T clickIn(Class<T> screen, int id) {
        T activity = build(screen, new Intent());
        click(activity, id);
        return activity;
    }

    /** Starts the next screen started from outside an activity (an adapter's application context). */
    private static <T extends Activity> T next(Class<T> screen) {
        // Reads the application's next started activity, not an activity's, and checks its class
        // before building from the same intent so its extras arrive.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return build(screen, intent);
    }

    /**
     * setup() takes the activity through create, start and resume with its views visible, so
     * isShown and clicks behave as on screen.
     */
    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getView with a null convertView inflates a new row on each call, so it reflects the
     * adapter's data at that moment; tests read its text and tap its buttons.
     */
    private static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(AdapterView<?> list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * performItemClick with a null view and the position as id calls the list's item click
     * listener; idle runs what it posts.
     */
    private static void itemClick(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * True while any LoadingDialog is showing; waits use it to tell when a request's dialog has
     * closed.
     */
    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /**
     * True once at least one request to path has been recorded.
     */
    private static boolean has(String path) {
        return count(path) > 0;
    }
}
