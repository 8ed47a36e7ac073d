/*
 * Binds the name and age TextViews of a finance group row holder to views found by id in the row,
 * and releases them in unbind; it mirrors the child binding but for the group header layout.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RiskSuggestFinanceAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestFinanceAdapter.GroupViewHolder target;

  public RiskSuggestFinanceAdapter$GroupViewHolder_ViewBinding(
      RiskSuggestFinanceAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.adapterRiskSharePartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_name, "field 'adapterRiskSharePartentName'", TextView.class);
    target.adapterRiskSharePartentAge = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_age, "field 'adapterRiskSharePartentAge'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestFinanceAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields so this instance cannot be reused; any
    // later call hits the guard above.
    this.target = null;

    target.adapterRiskSharePartentName = null;
    target.adapterRiskSharePartentAge = null;
  }
}
