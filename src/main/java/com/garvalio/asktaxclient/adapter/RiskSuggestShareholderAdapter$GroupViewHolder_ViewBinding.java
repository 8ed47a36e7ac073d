/*
 * Fills the name and age TextViews of a RiskSuggestShareholderAdapter.GroupViewHolder from a group
 * row view by id and nulls them on unbind; unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the shareholder group row's name and age; both ids are required and must be TextViews.
 */
public class RiskSuggestShareholderAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null target makes a later unbind throw.
   */
  private RiskSuggestShareholderAdapter.GroupViewHolder target;

  public RiskSuggestShareholderAdapter$GroupViewHolder_ViewBinding(RiskSuggestShareholderAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.adapterRiskSharePartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_name, "field 'adapterRiskSharePartentName'", TextView.class);
    target.adapterRiskSharePartentAge = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_age, "field 'adapterRiskSharePartentAge'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestShareholderAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any repeat call hits the throw above.
    this.target = null;

    target.adapterRiskSharePartentName = null;
    target.adapterRiskSharePartentAge = null;
  }
}
