// Stand-in for the image selector's com.yuyh.library.imgsel.ISNav: starts ImgSelActivity for result from an
// Activity or an androidx Fragment, handing it the config.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISListConfig;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(new Intent(fragment.getContext(), ImgSelActivity.class)
                    .putExtra(ImgSelActivity.CONFIG, config), requestCode);
        } else {
            Activity activity = (Activity) source;
            activity.startActivityForResult(new Intent(activity, ImgSelActivity.class)
                    .putExtra(ImgSelActivity.CONFIG, config), requestCode);
        }
    }
}
