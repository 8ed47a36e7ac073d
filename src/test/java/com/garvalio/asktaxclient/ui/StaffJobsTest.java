/*
 * Exercises the staff list and its add, edit and delete flows under Robolectric. Every test logs
 * in through openStaff, taps home's staff entry and waits for the first clerkList page, then
 * drives the real views against the loopback API server. Rows are read by laying the window out
 * and joining each visible row's name, position and phone, so list checks compare plain strings
 * such as BOTH. The add and edit screens are started for result with code 1000 and built by hand
 * from that intent. Their result is fed back through returnResult, after which StaffActivity
 * reloads or patches its list. Server answers are varied with reply(...) overrides, reset(),
 * clearing the call log, and pointing okgo.host at an address expected to refuse connections.
 */
package com.garvalio.asktaxclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.MainActivity;
import com.garvalio.asktaxclient.ui.activity.StaffActivity;
import com.garvalio.asktaxclient.ui.activity.StaffAddActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.TOKEN;
import static com.garvalio.asktaxclient.TestServer.click;
import static com.garvalio.asktaxclient.TestServer.items;
import static com.garvalio.asktaxclient.TestServer.last;
import static com.garvalio.asktaxclient.TestServer.logIn;
import static com.garvalio.asktaxclient.TestServer.open;
import static com.garvalio.asktaxclient.TestServer.openPicker;
import static com.garvalio.asktaxclient.TestServer.shows;
import static com.garvalio.asktaxclient.TestServer.text;
import static com.garvalio.asktaxclient.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 10, staff: the list (pages, refresh, empty/no-network states), add, edit and delete through the
 * swipe menu, each run from the launcher through home to the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    /**
     * The two rows of the server's default clerkList answer, in order, formatted as rows() builds
     * them. The edit and delete requests show that row 0 has id 1 and row 1 has id 2.
     */
    private static final List<String> BOTH = Arrays.asList("李娜|财务经理|13812345678", "王强|仓库主管|13987654321");

    private ApiServer server;

    @Before
    public void setUp() {
        // Only the server is reset here. Each test logs in itself through openStaff, so a test can
        // set a reply before the first list load, as listStates does.
        server = TestServer.get();
        server.reset();
    }

    @After
    public void tearDown() {
        server.reset();
        TestServer.get();
    }

    @Test
    public void listShowsRowsRefreshesAndLoadsMore() {
        StaffActivity staff = openStaff();
        assertEquals(BOTH, rows(staff));
        assertEquals("员工管理", text(staff, R.id.title_bar_title));
        // The first load asks for page 1, 15 rows per page, with the log-in token.
        Map<String, String> p = last("ucenter/clerkList");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("1", p.get("page"));
        assertEquals("15", p.get("length"));

        // a load-more the server fails is asked for again
        server.reply("ucenter/clerkList", 500, "服务器繁忙", null);
        // autoLoadMore triggers the layout's load-more as a pull-up would; the failed page shows
        // the server's msg as a toast.
        staff.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.staff_srl).autoLoadMore();
        TestServer.await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));

        // load more: page 2 appends
        server.reply("ucenter/clerkList", 900, "获取成功", JSONArray("[{\"id\":3,\"name\":\"赵敏\",\"phone\":\"13700001111\",\"positionId\":1,\"positionName\":\"总经理\"}]"));
        staff.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.staff_srl).autoLoadMore();
        // The override answers any clerkList request with one row, so reaching 3 rows proves it
        // was appended to the two already shown.
        TestServer.await(() -> rows(staff).size() == 3);
        // Page 2 is asked for even after the failed load-more, so the page counter did not move
        // past 2 on that failure.
        assertEquals("2", last("ucenter/clerkList").get("page"));
        assertEquals("赵敏|总经理|13700001111", rows(staff).get(2));

        // pull down: page 1 again, replacing the rows
        server.reset();
        // reset() above dropped the one-row override and the call log. The refresh therefore gets
        // the default two rows, and last(...) sees only this request.
        staff.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.staff_srl).autoRefresh();
        TestServer.await(() -> rows(staff).size() == 2);
        assertEquals(BOTH, rows(staff));
        assertEquals("1", last("ucenter/clerkList").get("page"));
    }

    @Test
    public void listStates() {
        // "" means no staff: the empty view
        server.reply("ucenter/clerkList", 900, "获取成功", "");
        // An empty-string data field must bring up the empty view. rows() then finds nothing,
        // because it returns an empty list while the list view is hidden.
        StaffActivity staff = openStaff();
        assertTrue(shows(staff, "暂无数据"));
        assertTrue(rows(staff).isEmpty());

        // a code that isn't 900: its message
        server.reply("ucenter/clerkList", 901, "登录已过期", null);
        // The refresh runs with the 901 override in place, and the screen toasts its msg.
        staff.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.staff_srl).autoRefresh();
        TestServer.await(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));

        // no server: the no-network view
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        // With no server reachable, the screen switches to its no-network view and also toasts the
        // network error.
        staff.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.staff_srl).autoRefresh();
        TestServer.await(() -> shows(staff, "网络异常"));
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addPicksAPositionSendsItAndReloadsTheList() {
        StaffActivity staff = openStaff();
        StaffAddActivity add = startAdd(staff, null);
        assertEquals("添加员工", text(add, R.id.title_bar_title));
        type(add, R.id.staff_add_tv_name, "赵敏");
        type(add, R.id.staff_add_tv_phone, "13700001111");
        // Index 0 is 总经理 in the picker's order, which the server knows as positionId 1. Opening
        // the picker has already sent positionList with the token.
        pick(add, 0);
        assertEquals(TOKEN, last("ucenter/positionList").get("userAccessToken"));
        assertEquals("总经理", text(add, R.id.staff_add_tv_position));

        // Clearing the log here means any clerkList request found later came after the commit, not
        // from the first list load.
        server.calls.clear();
        click(add, R.id.staff_add_tv_commit);
        // The add screen closes itself on success; the request and toast are checked only after
        // that.
        TestServer.await(add::isFinishing);
        Map<String, String> p = last("ucenter/clerk");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("赵敏", p.get("name"));
        assertEquals("13700001111", p.get("phone"));
        assertEquals("1", p.get("positionId"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The reload is answered with a single row, so the check below can tell the reloaded list
        // from the original two rows.
        server.reply("ucenter/clerkList", 900, "获取成功", JSONArray("[{\"id\":3,\"name\":\"赵敏\",\"phone\":\"13700001111\",\"positionId\":1,\"positionName\":\"总经理\"}]"));
        returnResult(staff, add);
        TestServer.await(() -> rows(staff).equals(Arrays.asList("赵敏|总经理|13700001111")));
        // The reload after an add starts again from page 1.
        assertEquals("1", last("ucenter/clerkList").get("page"));
    }

    @Test
    public void addChecksFieldsAndKeepsTheScreenOnFailure() {
        StaffAddActivity add = startAdd(openStaff(), null);
        // Each empty field is reported in turn (name, then phone, then position), and none of
        // these commits sends a clerk request.
        click(add, R.id.staff_add_tv_commit);
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.staff_add_tv_name, "赵敏");
        click(add, R.id.staff_add_tv_commit);
        assertEquals("请输入员工手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.staff_add_tv_phone, "13700001111");
        click(add, R.id.staff_add_tv_commit);
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        assertNull(last("ucenter/clerk"));

        // Index 1 picks 财务经理, completing the form so the next commits are really sent.
        pick(add, 1);
        server.reply("ucenter/clerk", 901, "手机号已存在", null);
        click(add, R.id.staff_add_tv_commit);
        TestServer.await(() -> "手机号已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected add does not close the screen; the same holds below when the server cannot be
        // reached.
        assertFalse(add.isFinishing());

        System.setProperty("okgo.host", "http://127.0.0.1:1");
        click(add, R.id.staff_add_tv_commit);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void positionPickerWithoutPositionsSaysSo() {
        StaffActivity staff = openStaff();
        // The host is broken after the list has loaded but before the add screen opens. Only the
        // add screen's position request fails, so tapping the position field toasts that no
        // positions are available.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        StaffAddActivity add = startAdd(staff, null);
        click(add, R.id.staff_add_tv_position);
        assertEquals("暂未获取到职位信息，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editFromTheSwipeMenuUpdatesTheRowInPlace() {
        StaffActivity staff = openStaff();
        // Row 0 (李娜, id 1) is opened through its swipe-menu item 编辑. The intent carries the row's
        // id, and the form is prefilled from the row.
        StaffAddActivity edit = startAdd(staff, "编辑");
        Intent in = edit.getIntent();
        assertEquals(1, in.getIntExtra("id", -1));
        assertEquals("编辑", text(edit, R.id.title_bar_title));
        assertEquals("李娜", text(edit, R.id.staff_add_tv_name));
        assertEquals("13812345678", text(edit, R.id.staff_add_tv_phone));
        assertEquals("财务经理", text(edit, R.id.staff_add_tv_position));

        type(edit, R.id.staff_add_tv_name, "李娜娜");
        // Index 2 is 仓库主管, positionId 3. Only the name and position change, yet the unchanged
        // phone is still sent.
        pick(edit, 2);
        click(edit, R.id.staff_add_tv_commit);
        TestServer.await(edit::isFinishing);
        Map<String, String> p = last("ucenter/editclerk");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("1", p.get("id"));
        assertEquals("李娜娜", p.get("name"));
        assertEquals("13812345678", p.get("phone"));
        assertEquals("3", p.get("positionId"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The log is cleared so that a null clerkList afterwards proves the list is patched in
        // place without a reload. The row check runs right after returnResult with no waiting, so
        // the patch happens synchronously.
        server.calls.clear();
        returnResult(staff, edit);
        assertEquals(Arrays.asList("李娜娜|仓库主管|13812345678", BOTH.get(1)), rows(staff));
        assertNull(last("ucenter/clerkList"));
    }

    @Test
    public void deleteFromTheSwipeMenuAfterConfirmRemovesTheRow() {
        StaffActivity staff = openStaff();
        // Row 1 is 王强, whose id 2 is what the successful delete must send.
        swipeMenu(staff, 1, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("确定删除吗？", ((TextView) confirm.findViewById(R.id.dialog_message_title)).getText().toString());

        // cancel keeps the row
        confirm.findViewById(R.id.dialog_message_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertNull(last("ucenter/delClerk"));

        // a code that isn't 900 keeps it too
        server.reply("ucenter/delClerk", 901, "该员工有未完成的任务", null);
        swipeMenu(staff, 1, "删除");
        // Save is pressed on the dialog fetched after the first swipe, so this relies on the
        // screen showing that same dialog again.
        confirm.findViewById(R.id.dialog_message_save).performClick();
        TestServer.await(() -> "该员工有未完成的任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BOTH, rows(staff));

        // reset() clears the 901 override and the log, so the next delete gets the default answer
        // and last(...) finds only its request.
        server.reset();
        swipeMenu(staff, 1, "删除");
        confirm.findViewById(R.id.dialog_message_save).performClick();
        TestServer.await(() -> rows(staff).size() == 1);
        assertEquals(BOTH.subList(0, 1), rows(staff));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> p = last("ucenter/delClerk");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("2", p.get("id"));
    }

    // ---- helpers ----

    /** Logs in from the launcher, then taps the home screen's staff entry; waits for the first page. */
    private StaffActivity openStaff() {
        MainActivity main = logIn();
        click(main, R.id.main_lin_staff);
        StaffActivity staff = open(main, StaffActivity.class);
        // Waits for either rows or the empty view, so tests whose first answer has no staff still
        // get the screen back.
        TestServer.await(() -> !rows(staff).isEmpty() || shows(staff, "暂无数据"));
        return staff;
    }

    /** Opens the add screen (title bar icon) when menu is null, else the row 0 swipe menu's item; starts what StaffActivity asked for. */
    private StaffAddActivity startAdd(StaffActivity staff, String menu) {
        if (menu == null) {
            click(staff, R.id.title_bar_right_image);
        } else {
            swipeMenu(staff, 0, menu);
        }
        // The start-for-result is popped from the shadow and built by hand from its intent. Both
        // add and edit are expected with request code 1000.
        ShadowActivity.IntentForResult started = shadowOf(staff).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals(StaffAddActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(StaffAddActivity.class, started.intent).setup().get();
    }

    /**
     * Delivers the finished screen's result to StaffActivity. Robolectric matches
     * done.getIntent(), which equals the intent startAdd built it from, to the request code it was
     * started with, then passes done's result code and data.
     */
    private static void returnResult(StaffActivity staff, Activity done) {
        ShadowActivity shadowDone = shadowOf(done);
        shadowOf(staff).receiveResult(done.getIntent(), shadowDone.getResultCode(), shadowDone.getResultIntent());
    }

    /** Swipes row open (library API: SwipeRecyclerView.smoothOpenRightMenu) and taps the menu item with this label. */
    private static void swipeMenu(StaffActivity staff, int row, String label) {
        // Called only for its layout pass, so the list has child views before findViewByPosition
        // is used.
        rows(staff);
        SwipeRecyclerView srv = staff.findViewById(R.id.staff_srv);
        srv.smoothOpenRightMenu(row);
        // Searches the opened row's view for the label. If the label is missing, item is null and
        // the click on its parent throws, failing the test; otherwise the parent, not the
        // TextView, gets the click.
        View item = findText(srv.getLayoutManager().findViewByPosition(row), label);
        ((View) item.getParent()).performClick();
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals text exactly;
     * null when nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the position until its picker (the OptionsPickerView stand-in's platform dialog) shows, once the positions have come; picks item index. */
    private static void pick(Activity activity, int index) {
        AlertDialog picker = openPicker(activity, R.id.staff_add_tv_position);
        assertEquals("选择职位", shadowOf(picker).getTitle().toString());
        // The three positions must arrive in this order, so indexes 0, 1 and 2 select 总经理, 财务经理
        // and 仓库主管.
        assertEquals(Arrays.asList("总经理", "财务经理", "仓库主管"), items(picker));
        shadowOf(picker).clickOnItem(index);
        // Choosing an item must close the picker.
        assertFalse(picker.isShowing());
    }

    /** Lays the screen out and reads each visible row as name|position|phone. */
    private static List<String> rows(StaffActivity staff) {
        View root = staff.getWindow().getDecorView();
        // Measuring and laying out the decor view at a fixed 1080×1920 makes the RecyclerView
        // create its row views before they are counted. Only rows that fit in that height become
        // children, which the two- and three-row lists here do.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        SwipeRecyclerView srv = staff.findViewById(R.id.staff_srv);
        // isShown is false while the list or any parent is hidden, for example when the empty or
        // no-network view is up, so those states read as no rows.
        if (!srv.isShown()) {
            return rows;
        }
        for (int i = 0; i < srv.getChildCount(); i++) {
            View row = srv.getChildAt(i);
            rows.add(text(row, R.id.adapter_staff_tv_name) + "|" + text(row, R.id.adapter_staff_tv_position) + "|"
                    + text(row, R.id.adapter_staff_tv_phone));
        }
        return rows;
    }

    /**
     * Parses JSON text into a fastjson array for use as reply(...) data; ApiServer serializes it
     * back with JSON.toJSONString when answering.
     */
    private static com.alibaba.fastjson.JSONArray JSONArray(String json) {
        return com.alibaba.fastjson.JSON.parseArray(json);
    }
}
