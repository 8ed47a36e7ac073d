/*
 * Links ShareholderEditActivity's annotated fields to views from a root view and routes three
 * views' clicks to its onViewClicked. The constructor looks up each view by id as a required view,
 * assigns the activity's fields and attaches listeners to the delete, close and confirm views.
 * onViewClicked then tells these apart by view id. unbind clears the fields and detaches the
 * listeners, and it can run only once per binding.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;


public class ShareholderEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the guard against a second call.
   */
  private ShareholderEditActivity target;

  /**
   * view2131231403, view2131231465 and view2131231402 hold the delete, close and confirm views, so
   * that unbind can detach their listeners.
   */
  private View view2131231403;

  private View view2131231465;

  private View view2131231402;

  public ShareholderEditActivity_ViewBinding(ShareholderEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareholderEditActivity_ViewBinding(final ShareholderEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.shareholderEtName = Utils.findRequiredViewAsType(source, R.id.shareholder_et_name, "field 'shareholderEtName'", EditText.class);
    target.shareholderEtAge = Utils.findRequiredViewAsType(source, R.id.shareholder_et_age, "field 'shareholderEtAge'", EditText.class);
    target.shareholderEtCardNum = Utils.findRequiredViewAsType(source, R.id.shareholder_et_cardNum, "field 'shareholderEtCardNum'", EditText.class);
    target.shareholderEtFamily = Utils.findRequiredViewAsType(source, R.id.shareholder_et_family, "field 'shareholderEtFamily'", EditText.class);
    target.shareholderEtHolding = Utils.findRequiredViewAsType(source, R.id.shareholder_et_holding, "field 'shareholderEtHolding'", EditText.class);
    target.shareholderEtContent = Utils.findRequiredViewAsType(source, R.id.shareholder_et_content, "field 'shareholderEtContent'", EditText.class);
    target.shareholderRelAffirm = Utils.findRequiredViewAsType(source, R.id.shareholder_rel_affirm, "field 'shareholderRelAffirm'", RelativeLayout.class);
    // The delete view is both a bound field and a click target. It is found untyped for the
    // listener and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.shareholder_tv_cancel, "field 'shareholderTvCancel' and method 'onViewClicked'");
    target.shareholderTvCancel = Utils.castView(view, R.id.shareholder_tv_cancel, "field 'shareholderTvCancel'", TextView.class);
    view2131231403 = view;
    // DebouncingOnClickListener lets rapid repeat taps through only once, which keeps a double tap
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareholder_tv_affirm, "method 'onViewClicked'");
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareholderEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.shareholderEtName = null;
    target.shareholderEtAge = null;
    target.shareholderEtCardNum = null;
    target.shareholderEtFamily = null;
    target.shareholderEtHolding = null;
    target.shareholderEtContent = null;
    target.shareholderRelAffirm = null;
    target.shareholderTvCancel = null;

    // Detaching the listeners drops each view's reference back to the activity through the
    // anonymous listener.
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
  }
}
