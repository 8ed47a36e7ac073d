/*
 * Robolectric tests of the online Q&A screen, which each test reaches by logging in on the
 * launcher and tapping its entry on home. They check that the type picker offers the types
 * ucenter/feedLists returns. They check that sending checks type, question and phone in that
 * order, what ucenter/feedback receives, and that the closing dialog finishes the screen. They
 * also check that a failed reply or an unreachable host leaves the screen open. Per-test replies
 * are set with server.reply, and failed connections come from pointing okgo.host at an address
 * with no server.
 */
package com.garvalio.asktaxclient.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.TestServer;
import com.garvalio.asktaxclient.ui.activity.AnswerActivity;
import com.garvalio.asktaxclient.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import apiserver.ApiServer;

import static com.garvalio.asktaxclient.TestServer.TOKEN;
import static com.garvalio.asktaxclient.TestServer.click;
import static com.garvalio.asktaxclient.TestServer.items;
import static com.garvalio.asktaxclient.TestServer.last;
import static com.garvalio.asktaxclient.TestServer.logIn;
import static com.garvalio.asktaxclient.TestServer.openPicker;
import static com.garvalio.asktaxclient.TestServer.started;
import static com.garvalio.asktaxclient.TestServer.text;
import static com.garvalio.asktaxclient.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 10, online Q&A: the question type from ucenter/feedLists in the picker, the checks, ucenter/feedback and
 * its closing dialog, run from the launcher through home to the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobsTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // Every test starts from the server's reset state, however an earlier test left it.
        server = TestServer.get();
        server.reset();
    }

    @After
    public void tearDown() {
        server.reset();
        // Also points okgo.host back at the server, since some tests leave it at an unreachable
        // address.
        TestServer.get();
    }

    @Test
    public void askPicksATypeSendsTheQuestionAndTheDialogClosesTheScreen() {
        AnswerActivity answer = openAnswer(null);
        // openPicker keeps tapping until the picker shows, because the types arrive asynchronously
        // from ucenter/feedLists.
        AlertDialog picker = openPicker(answer, R.id.answer_item_tv_property);
        assertEquals(TOKEN, last("ucenter/feedLists").get("userAccessToken"));
        assertEquals(Arrays.asList("发票问题", "纳税申报", "税务筹划", "其他"), items(picker));
        shadowOf(picker).clickOnItem(1);
        assertEquals("纳税申报", text(answer, R.id.answer_item_tv_property));
        type(answer, R.id.answer_item_et_write, "季度申报怎么做？");
        type(answer, R.id.answer_item_et_phone, "13800138000");

        click(answer, R.id.answer_item_tv_confirm);
        // Done once a dialog newer than the picker is the latest one: the closing dialog that
        // follows the feedback reply.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != picker);
        Map<String, String> p = last("ucenter/feedback");
        assertEquals(TOKEN, p.get("userAccessToken"));
        assertEquals("纳税申报", p.get("question"));
        assertEquals("季度申报怎么做？", p.get("content"));
        assertEquals("13800138000", p.get("phone"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(((TextView) done.findViewById(R.id.dialog_message_title)).getText().toString().startsWith("请关注APP消息提示"));
        assertFalse(answer.isFinishing());
        // Confirming the closing dialog both dismisses it and finishes the Q&A screen.
        done.findViewById(R.id.dialog_message_save).performClick();
        assertFalse(done.isShowing());
        assertTrue(answer.isFinishing());
    }

    @Test
    public void askChecksFieldsAndKeepsTheScreenOnFailure() {
        AnswerActivity answer = openAnswer(null);
        // Each missing field stops the send with its own toast: type is checked first, then the
        // question, then the phone.
        click(answer, R.id.answer_item_tv_confirm);
        assertEquals("请选择问题属性", ShadowToast.getTextOfLatestToast());
        shadowOf(openPicker(answer, R.id.answer_item_tv_property)).clickOnItem(0);
        click(answer, R.id.answer_item_tv_confirm);
        assertEquals("请填写所需要咨询的问题", ShadowToast.getTextOfLatestToast());
        type(answer, R.id.answer_item_et_write, "发票丢了怎么办？");
        click(answer, R.id.answer_item_tv_confirm);
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(last("ucenter/feedback"));

        type(answer, R.id.answer_item_et_phone, "13800138000");
        // A non-success code makes the screen toast the server's message and stay open.
        server.reply("ucenter/feedback", 901, "今日提问次数已用完", null);
        click(answer, R.id.answer_item_tv_confirm);
        TestServer.await(() -> "今日提问次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.isFinishing());

        // An address where no server listens, so the send fails with the network toast.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        click(answer, R.id.answer_item_tv_confirm);
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.isFinishing());
    }

    @Test
    public void typePickerWithoutTypesSaysSo() {
        // The screen's own type request goes to the unreachable address, so no types load and
        // tapping the field only toasts.
        AnswerActivity answer = openAnswer("http://127.0.0.1:1");
        TestServer.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        click(answer, R.id.answer_item_tv_property);
        assertEquals("暂未获取到问题属性", ShadowToast.getTextOfLatestToast());

        // A success reply with an empty list gives a different toast from a failed load.
        server.reply("ucenter/feedLists", 900, "获取成功", new String[0]);
        AnswerActivity none = openAnswer(null);
        // Taps repeat until the empty reply has come; earlier taps give the not-loaded toast
        // instead.
        TestServer.await(() -> {
            click(none, R.id.answer_item_tv_property);
            return "暂无问题属性，请添加后再试".equals(ShadowToast.getTextOfLatestToast());
        });
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Logs in from the launcher and taps the home screen's Q&A entry; the screen starts against host (null: the server). */
    private AnswerActivity openAnswer(String host) {
        // Puts okgo.host back first, so an address set by an earlier call in the same test does
        // not reach log-in and home.
        TestServer.get();
        MainActivity main = logIn();
        click(main, R.id.main_lin_answer);
        Intent intent = started(main, AnswerActivity.class);
        // Set only after home has started the screen, so log-in and home still use the server and
        // only the Q&A screen's requests go to host.
        if (host != null) {
            System.setProperty("okgo.host", host);
        }
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        assertEquals("在线答疑", text(answer, R.id.title_bar_title));
        return answer;
    }
}
