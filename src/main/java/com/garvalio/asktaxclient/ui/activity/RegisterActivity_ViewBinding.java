/*
 * Connects RegisterActivity's annotated fields and click handler to the views in its layout, and
 * later disconnects them. The constructor finds each view under a root view, casts it to the
 * field's type and stores it in the target. Four clickable views get a debouncing listener that
 * forwards to onViewClicked, and each is kept in its own field so unbind can remove that listener.
 * unbind clears every field and listener and may succeed only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that bindings are still active.
   */
  private RegisterActivity target;

  /**
   * Holds the get-code view so unbind can remove its listener. The next three fields do the same
   * for close, register and login.
   */
  private View view2131231295;

  private View view2131231294;

  private View view2131231298;

  private View view2131231296;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so any view in the activity window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
    // lacking one of these ids therefore fails at bind time, not on first use.
    target.registerEtName = Utils.findRequiredViewAsType(source, R.id.register_et_name, "field 'registerEtName'", EditText.class);
    target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'registerEtPhone'", EditText.class);
    target.registerEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'registerEtCode'", EditText.class);
    // This view is both a field and a click target. It is found once, then cast for the field, and
    // the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.register_tv_code_get, "field 'registerTvCodeGet' and method 'onViewClicked'");
    target.registerTvCodeGet = Utils.castView(view, R.id.register_tv_code_get, "field 'registerTvCodeGet'", TextView.class);
    view2131231295 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerEtPass = Utils.findRequiredViewAsType(source, R.id.register_et_pass, "field 'registerEtPass'", EditText.class);
    target.registerEtPassAgain = Utils.findRequiredViewAsType(source, R.id.register_et_pass_again, "field 'registerEtPassAgain'", EditText.class);
    target.registerEtRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_et_register_code, "field 'registerEtRegisterCode'", EditText.class);
    target.registerCbConsent = Utils.findRequiredViewAsType(source, R.id.register_cb_consent, "field 'registerCbConsent'", CheckBox.class);
    target.registerTvProtocol = Utils.findRequiredViewAsType(source, R.id.register_tv_protocol, "field 'registerTvProtocol'", TextView.class);
    // Close, register and login have no field; these views are looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.register_iv_close, "method 'onViewClicked'");
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_register, "method 'onViewClicked'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_login, "method 'onViewClicked'");
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEtName = null;
    target.registerEtPhone = null;
    target.registerEtCode = null;
    target.registerTvCodeGet = null;
    target.registerEtPass = null;
    target.registerEtPassAgain = null;
    target.registerEtRegisterCode = null;
    target.registerCbConsent = null;
    target.registerTvProtocol = null;

    // Listeners are removed so these views stop referring to handlers that point back at the
    // activity.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
  }
}
