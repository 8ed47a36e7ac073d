/*
 * Binds SettingActivity's three text views and connects six clickable views to its onViewClicked
 * method, reversing all of it in unbind. Each clickable view is kept in its own field after its
 * listener is set. None of them is a field on the activity, and unbind needs every one to detach
 * its listener. unbind may be called only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Six listener-bearing views follow, one per id in the activity's click list.
   */
  private View view7f0802e9;

  private View view7f08029c;

  private View view7f08029b;

  private View view7f08029d;

  private View view7f08029a;

  private View view7f08029f;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set
   * when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another class.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.settingTvVersions = Utils.findRequiredViewAsType(source, R.id.setting_tv_versions, "field 'settingTvVersions'", TextView.class);
    target.settingLine = Utils.findRequiredViewAsType(source, R.id.setting_line, "field 'settingLine'", TextView.class);
    // The six click bindings differ only in id; every listener ignores rapid repeat taps and
    // forwards the clicked view, whose id onViewClicked switches on.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_company_data, "method 'onViewClicked'");
    view7f08029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_change_password, "method 'onViewClicked'");
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_company_manage, "method 'onViewClicked'");
    view7f08029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_about_us, "method 'onViewClicked'");
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_out_login, "method 'onViewClicked'");
    view7f08029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.settingTvVersions = null;
    target.settingLine = null;

    // Detaching each listener drops its captured reference to target, so none of these views keeps
    // the activity reachable after unbind.
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f08029c.setOnClickListener(null);
    view7f08029c = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f08029d.setOnClickListener(null);
    view7f08029d = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
    view7f08029f.setOnClickListener(null);
    view7f08029f = null;
  }
}
