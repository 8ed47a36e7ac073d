/*
 * Connects ForgetActivity's annotated fields and click handler to views found under a source view,
 * and the one-argument constructor uses the activity window's decor view as that source. Each
 * required view is looked up by id and cast to its field's type. The three clickable views get
 * debouncing listeners that all forward to onViewClicked. References to those views are kept so
 * that unbind can detach their listeners and null every field, and unbind can succeed only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ForgetActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131231085;

  private View view2131231465;

  private View view2131231086;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.forgetEtPhone = Utils.findRequiredViewAsType(source, R.id.forget_et_phone, "field 'forgetEtPhone'", EditText.class);
    target.forgetEtCode = Utils.findRequiredViewAsType(source, R.id.forget_et_code, "field 'forgetEtCode'", EditText.class);
    // The code button is both a field and a click source, so it is found once as a plain View,
    // then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.forget_tv_code_get, "field 'forgetTvCodeGet' and method 'onViewClicked'");
    target.forgetTvCodeGet = Utils.castView(view, R.id.forget_tv_code_get, "field 'forgetTvCodeGet'", TextView.class);
    view2131231085 = view;
    // Filters rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetEtPassword = Utils.findRequiredViewAsType(source, R.id.forget_et_password, "field 'forgetEtPassword'", EditText.class);
    target.forgetEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.forget_et_password_again, "field 'forgetEtPasswordAgain'", EditText.class);
    // The close and confirm views are never assigned to activity fields, only to the listener
    // holders here.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv_confirm, "method 'onViewClicked'");
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind fails here instead of touching fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.forgetEtPhone = null;
    target.forgetEtCode = null;
    target.forgetTvCodeGet = null;
    target.forgetEtPassword = null;
    target.forgetEtPasswordAgain = null;

    // Detaching the listeners drops the views' references back to the activity through target.
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
