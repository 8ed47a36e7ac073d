/*
 * Text and input helpers for Android views: making an EditText take focus or not, hiding the soft
 * keyboard, zero-padding a number, copying to the clipboard, and turning keywords inside a string
 * into colored tappable links. The methods are static and share no state. The link method builds
 * the styled string and prepares the TextView to take taps, but the caller must still set the
 * returned string on that view.
 */
package com.garvalio.asktaxclient.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garvalio.asktaxclient.ui.activity.PrivacyPolicyActivity;
import com.garvalio.asktaxclient.ui.activity.ProtocolActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字相关工具
 */
public class MyTextUtil {

    /**
     * 输入框是否可编辑
     */
    public static void editFocusable(EditText editText, boolean focusable) {
        // Touch focus is a separate flag, so both are set to make taps and key navigation agree.
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing happens.
        View view = activity.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 序号，不足两位补 0：1 -> 01
     */
    public static String textNumber(int number) {
        // Example: 7 gives "07", while 12 and 100 come back unchanged.
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * 复制到剪贴板
     */
    public static void textCopy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShortToastCenter("复制成功");
    }

    /**
     * 把 content 中的 keys 设为指定颜色的可点击文字，支持多个。
     * 按 keys 的顺序：第 1 个打开协议页 type=1（用户使用条款和服务协议，注册时带邀请码），
     * 第 2 个打开隐私条款，第 3、4 个打开协议页 type=2、type=3。
     */
    public static SpannableString matcherSearchOnclickLink(TextView textView, final Context context, String color, String content, String... keys) {
        SpannableString ss = new SpannableString(content);
        // Parsed once and shared by every span; an unparsable color string makes Color.parseColor
        // throw before any span is set.
        final int linkColor = Color.parseColor(color);
        for (int i = 0; i < keys.length; i++) {
            final Intent intent;
            if (i == 1) {
                intent = new Intent(context, PrivacyPolicyActivity.class);
            } else {
                // Key index to extra: key 0 sends type 1, key 2 sends 2 and key 3 sends 3; one
                // Intent per key is shared by all of that key's spans.
                intent = new Intent(context, ProtocolActivity.class).putExtra("type", i == 0 ? 1 : i);
            }
            // Pattern.quote makes the key match literally, so dots or brackets in it are not read
            // as regex.
            Matcher matcher = Pattern.compile(Pattern.quote(keys[i])).matcher(content);
            while (matcher.find()) {
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the background a pressed link would draw.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return ss;
    }
}
