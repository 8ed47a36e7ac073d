/*
 * Fills the single name field of a RiskSuggestCompanyAdapter.GroupViewHolder from an inflated
 * group row, and clears it in unbind, which may run only once.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RiskSuggestCompanyAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestCompanyAdapter.GroupViewHolder target;

  public RiskSuggestCompanyAdapter$GroupViewHolder_ViewBinding(
      RiskSuggestCompanyAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Fails at once if the group layout has no such TextView.
    target.adapterRiskCompanyPartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_partent_name, "field 'adapterRiskCompanyPartentName'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestCompanyAdapter.GroupViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskCompanyPartentName = null;
  }
}
