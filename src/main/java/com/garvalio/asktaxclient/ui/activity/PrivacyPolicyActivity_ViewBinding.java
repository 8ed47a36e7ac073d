/*
 * Assigns the five TextView fields of PrivacyPolicyActivity from the view tree and clears them
 * again in unbind. No click listeners are attached here, because the activity sets up its close
 * button itself in initListener.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * window.
   */
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.protocolTitle = Utils.findRequiredViewAsType(source, R.id.protocol_title, "field 'protocolTitle'", TextView.class);
    target.protocolCompany = Utils.findRequiredViewAsType(source, R.id.protocol_company, "field 'protocolCompany'", TextView.class);
    target.protocolCompany1 = Utils.findRequiredViewAsType(source, R.id.protocol_company_1, "field 'protocolCompany1'", TextView.class);
    target.protocolContent = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocolContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // target doubles as the bound flag: a null value means unbind has already run, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.protocolTitle = null;
    target.protocolCompany = null;
    target.protocolCompany1 = null;
    target.protocolContent = null;
  }
}
