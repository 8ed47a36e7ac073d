/*
 * Binds MainActivity's annotated fields and click handler. The constructor looks up each view by
 * id under a root view and assigns it to the activity field, or casts it first when a type is
 * given. It attaches debouncing listeners that send six ids to onViewClicked, and keeps those six
 * views so unbind can detach their listeners. unbind clears every field it set and can run only
 * once per instance, because a second call throws IllegalStateException.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind. A null value marks the bindings as already cleared.
     */
    private MainActivity target;

    /**
     * These six views are kept only so unbind can remove the listeners set on them.
     */
    private View viewMassage;
    private View viewSetting;
    private View viewApply;
    private View viewStaff;
    private View viewIssue;
    private View viewAnswer;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // One temporary variable is reused for each of the six click targets before it is stored
        // in its own field.
        View view;
        // The description string names the field in the error Butter Knife raises when the id is
        // missing. The AsType variants also cast the result to the given class.
        target.mainVRemind = Utils.findRequiredView(source, R.id.main_v_remind, "field 'mainVRemind'");
        target.mainTvName = Utils.findRequiredViewAsType(source, R.id.main_tv_name, "field 'mainTvName'", TextView.class);
        target.layoutMainIv1 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_1, "field 'layoutMainIv1'", ImageView.class);
        target.layoutMainV1 = Utils.findRequiredView(source, R.id.layout_main_v_1, "field 'layoutMainV1'");
        target.layoutMainV21 = Utils.findRequiredView(source, R.id.layout_main_v_2_1, "field 'layoutMainV21'");
        target.layoutMainIv2 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_2, "field 'layoutMainIv2'", ImageView.class);
        target.layoutMainV22 = Utils.findRequiredView(source, R.id.layout_main_v_2_2, "field 'layoutMainV22'");
        target.layoutMainV31 = Utils.findRequiredView(source, R.id.layout_main_v_3_1, "field 'layoutMainV31'");
        target.layoutMainIv3 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_3, "field 'layoutMainIv3'", ImageView.class);
        target.layoutMainV32 = Utils.findRequiredView(source, R.id.layout_main_v_3_2, "field 'layoutMainV32'");
        target.layoutMainV41 = Utils.findRequiredView(source, R.id.layout_main_v_4_1, "field 'layoutMainV41'");
        target.layoutMainIv4 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_4, "field 'layoutMainIv4'", ImageView.class);
        target.layoutMainV42 = Utils.findRequiredView(source, R.id.layout_main_v_4_2, "field 'layoutMainV42'");
        target.layoutMainV43 = Utils.findRequiredView(source, R.id.layout_main_v_4_3, "field 'layoutMainV43'");
        target.layoutMainIv7 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_7, "field 'layoutMainIv7'", ImageView.class);
        target.layoutMainV71 = Utils.findRequiredView(source, R.id.layout_main_v_7_1, "field 'layoutMainV71'");
        target.layoutMainV62 = Utils.findRequiredView(source, R.id.layout_main_v_6_2, "field 'layoutMainV62'");
        target.layoutMainIv6 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_6, "field 'layoutMainIv6'", ImageView.class);
        target.layoutMainV61 = Utils.findRequiredView(source, R.id.layout_main_v_6_1, "field 'layoutMainV61'");
        target.layoutMainV53 = Utils.findRequiredView(source, R.id.layout_main_v_5_3, "field 'layoutMainV53'");
        target.layoutMainIv5 = Utils.findRequiredViewAsType(source, R.id.layout_main_iv_5, "field 'layoutMainIv5'", ImageView.class);
        target.layoutMainV52 = Utils.findRequiredView(source, R.id.layout_main_v_5_2, "field 'layoutMainV52'");
        target.layoutMainV51 = Utils.findRequiredView(source, R.id.layout_main_v_5_1, "field 'layoutMainV51'");
        target.mainMlvList = Utils.findRequiredViewAsType(source, R.id.main_mlv_list, "field 'mainMlvList'", MyListView.class);
        target.mainMlvList1 = Utils.findRequiredViewAsType(source, R.id.main_mlv_list1, "field 'mainMlvList1'", MyListView.class);
        target.mainLinNoData = Utils.findRequiredViewAsType(source, R.id.main_lin_no_data, "field 'mainLinNoData'", LinearLayout.class);
        target.mainSrl = Utils.findRequiredViewAsType(source, R.id.main_srl, "field 'mainSrl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.main_iv_massage, "method 'onViewClicked'");
        viewMassage = view;
        // The debouncing listener drops rapid repeated taps, so one quick double tap does not open
        // a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target passes the clicked view itself, so onViewClicked can choose
                // its branch by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_lin_apply, "method 'onViewClicked'");
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_lin_staff, "method 'onViewClicked'");
        viewStaff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_lin_issue, "method 'onViewClicked'");
        viewIssue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_lin_answer, "method 'onViewClicked'");
        viewAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the clearing starts, so any later call
        // finds it null and throws.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound fields are null, so code in MainActivity that
        // touches them after unbind would throw NullPointerException.
        target.mainVRemind = null;
        target.mainTvName = null;
        target.layoutMainIv1 = null;
        target.layoutMainV1 = null;
        target.layoutMainV21 = null;
        target.layoutMainIv2 = null;
        target.layoutMainV22 = null;
        target.layoutMainV31 = null;
        target.layoutMainIv3 = null;
        target.layoutMainV32 = null;
        target.layoutMainV41 = null;
        target.layoutMainIv4 = null;
        target.layoutMainV42 = null;
        target.layoutMainV43 = null;
        target.layoutMainIv7 = null;
        target.layoutMainV71 = null;
        target.layoutMainV62 = null;
        target.layoutMainIv6 = null;
        target.layoutMainV61 = null;
        target.layoutMainV53 = null;
        target.layoutMainIv5 = null;
        target.layoutMainV52 = null;
        target.layoutMainV51 = null;
        target.mainMlvList = null;
        target.mainMlvList1 = null;
        target.mainLinNoData = null;
        target.mainSrl = null;

        // Removing the listeners releases the anonymous classes, which hold the captured activity
        // reference, from the views.
        viewMassage.setOnClickListener(null);
        viewMassage = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewStaff.setOnClickListener(null);
        viewStaff = null;
        viewIssue.setOnClickListener(null);
        viewIssue = null;
        viewAnswer.setOnClickListener(null);
        viewAnswer = null;
    }
}
