// Stand-in for ImagePreview (cc.shinichi.library.ImagePreview): a full-screen Dialog showing the images with Glide,
// starting at the given index. A sideways swipe moves between the images; a tap, or a vertical swipe when drag-close
// is on, closes it. There is no download button.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Activity context;
    private List<String> images = new ArrayList<>();
    private int index;
    private boolean dragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        images = new ArrayList<>();
        images.add(image);
        index = 0;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        dragClose = enable;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enable) {
        dragClose = enable;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        final Activity activity = context;
        final List<String> list = images;
        final int[] current = {index};
        final boolean close = dragClose;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dialog.dismiss();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int next = current[0] + (velocityX < 0 ? 1 : -1);
                    if (next >= 0 && next < list.size()) {
                        current[0] = next;
                        Glide.with(activity).load(list.get(next)).into(imageView);
                    }
                } else if (close) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        Glide.with(activity).load(list.get(current[0])).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }
}
