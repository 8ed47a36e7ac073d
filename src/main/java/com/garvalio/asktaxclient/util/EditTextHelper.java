/*
 * Input helpers that move the cursor to the end and add a clear button on the right, shown only
 * while the field is focused and not empty. The text, focus and touch listeners all call
 * showClear, so the icon follows both conditions.
 */
package com.garvalio.asktaxclient.util;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * 输入框辅助
 */
public class EditTextHelper {

    /**
     * 光标移到末尾
     */
    public static void setCursorEnd(EditText editText) {
        // Setting the selection to the text length places the caret after the last character.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 有焦点且有内容时在右侧显示清除按钮，点击清空内容
     */
    public static void setClearWatcher(final EditText editText) {
        final Drawable clear = ContextCompat.getDrawable(editText.getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        int size = DensityUtil.dip2px(editText.getContext(), 18);
        clear.setBounds(0, 0, size, size);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(editText, clear);
            }
        });
        // setOnFocusChangeListener and setOnTouchListener replace any listener the field already
        // had.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showClear(editText, clear);
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hit test example: with width 600, right padding 20 and an icon 50 wide, any x
                // from 530 upward counts as a tap on the icon.
                if (event.getAction() == MotionEvent.ACTION_UP && editText.getCompoundDrawables()[2] != null
                        && event.getX() >= editText.getWidth() - editText.getPaddingRight() - clear.getBounds().width()) {
                    // Clearing the text fires afterTextChanged, which hides the icon because the
                    // length is now 0. Returning true consumes the event.
                    editText.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    private static void showClear(EditText editText, Drawable clear) {
        Drawable[] drawables = editText.getCompoundDrawables();
        boolean show = editText.hasFocus() && editText.length() > 0;
        // The left, top and bottom drawables are kept, and only the right one is swapped.
        editText.setCompoundDrawables(drawables[0], drawables[1], show ? clear : null, drawables[3]);
    }
}
