/*
 * An ImageView whose measured height follows its drawable's aspect ratio at the width it is given;
 * with no drawable it measures like a plain ImageView.
 */
package com.garvalio.asktaxclient.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 改变 ImageView 的尺寸来适应图片原始宽高比
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 300 with a 200×100 drawable gives ceil(300 × 100 / 200) = 150.
            // The width spec's size is used whatever its mode, so a size of 0 gives a height of 0.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
