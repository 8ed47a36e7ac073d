/*
 * Connects LoginActivity's bound fields and its onViewClicked handler to the views of a layout
 * through ButterKnife's Utils lookups. The one-argument constructor uses the window's decor view
 * as the source. Each of the eight clickable views gets a debouncing listener that forwards to
 * onViewClicked and is kept in a field so unbind can detach it. unbind clears the target's view
 * fields and listeners and may run only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231185;

  private View view2131231181;

  private View view2131231186;

  private View view2131231184;

  private View view2131231178;

  private View view2131231176;

  private View view2131231177;

  private View view2131231187;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view must already hold the login layout; Utils.findRequiredView throws
    // IllegalStateException when a required id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEtCodePhone = Utils.findRequiredViewAsType(source, R.id.login_et_code_phone, "field 'loginEtCodePhone'", EditText.class);
    target.loginEtCodeCode = Utils.findRequiredViewAsType(source, R.id.login_et_code_code, "field 'loginEtCodeCode'", EditText.class);
    // This id is both a field and a click target, so it is looked up once as a View, cast to
    // TextView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.login_tv_code_get_code, "field 'loginTvCodeGetCode' and method 'onViewClicked'");
    target.loginTvCodeGetCode = Utils.castView(view, R.id.login_tv_code_get_code, "field 'loginTvCodeGetCode'", TextView.class);
    view2131231185 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any such listener until a
    // reset posted to the main thread runs, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginLinCode = Utils.findRequiredViewAsType(source, R.id.login_lin_code, "field 'loginLinCode'", LinearLayout.class);
    target.loginEtPassPhone = Utils.findRequiredViewAsType(source, R.id.login_et_pass_phone, "field 'loginEtPassPhone'", EditText.class);
    target.loginEtPassPassword = Utils.findRequiredViewAsType(source, R.id.login_et_pass_password, "field 'loginEtPassPassword'", EditText.class);
    target.loginLinPass = Utils.findRequiredViewAsType(source, R.id.login_lin_pass, "field 'loginLinPass'", LinearLayout.class);
    // Views used only for clicks have no field on the target; the reference held here is what
    // unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.login_iv_close, "method 'onViewClicked'");
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_code_login, "method 'onViewClicked'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_code_cut, "method 'onViewClicked'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_login, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_cut, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_forget, "method 'onViewClicked'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_pass_register, "method 'onViewClicked'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled before its fields are cleared, so a second call fails at this check
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtCodePhone = null;
    target.loginEtCodeCode = null;
    target.loginTvCodeGetCode = null;
    target.loginLinCode = null;
    target.loginEtPassPhone = null;
    target.loginEtPassPassword = null;
    target.loginLinPass = null;

    // Each anonymous listener captures the final target, so detaching them keeps the views from
    // holding the activity after unbind.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
  }
}
