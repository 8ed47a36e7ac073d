/*
 * Shows app-wide toasts through one shared Toast that the first call creates from MyApp's
 * application context. After that, each show method only swaps the text and gravity before showing
 * it again. Duration is set only at creation, so whichever method runs first fixes short or long
 * for later calls. Nothing is shown while the application context is null.
 */
package com.garvalio.asktaxclient.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.garvalio.asktaxclient.base.MyApp;

public class ToastUtil {

    /**
     * Shared by all six show methods, created lazily and never cleared in this class.
     */
    private static Toast toast;
  

    public static void showShortToast(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);

            } else {
                toast.setText(text);
            }
            // Placed 64 dp above the bottom edge, converted to pixels for the current screen
            // density.
            toast.setGravity(Gravity.BOTTOM, 0, dip2px(MyApp.getAppContext(), 64));
            toast.show();
        }
    }
    public static void showShortToastCenter(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                Log.e("showShortToastCenter: ","==============" );
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
            } else {
                Log.e("showShortToastCenter: ","--------------" );
                toast.setText(text);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showShortToastTop(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);

            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    public static void showLongToast(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);

            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.BOTTOM, 0, dip2px(MyApp.getAppContext(), 64));
            toast.show();
        }
    }

    public static void showLongToastCenter(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {

                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);

            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showLongToastTop(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {

                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);

            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }


    /**
     * Multiplies by the density and adds 0.5 before truncating, which rounds to the nearest pixel,
     * e.g. 10 dp at density 1.75 is 17.5 + 0.5 = 18.0, giving 18.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
