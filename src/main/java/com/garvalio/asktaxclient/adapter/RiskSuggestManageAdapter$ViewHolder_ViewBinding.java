/*
 * Fills the title and content TextViews of a RiskSuggestManageAdapter.ViewHolder from a row view
 * by id and nulls them on unbind; unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the risk point's title and suggestion fields; each id is required and must be a TextView.
 */
public class RiskSuggestManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null target makes a later unbind throw.
   */
  private RiskSuggestManageAdapter.ViewHolder target;

  public RiskSuggestManageAdapter$ViewHolder_ViewBinding(RiskSuggestManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterRiskSuggestManageTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_manage_tv_title, "field 'adapterRiskSuggestManageTvTitle'", TextView.class);
    target.adapterRiskSuggestManageTvContent = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_manage_tv_content, "field 'adapterRiskSuggestManageTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any repeat call hits the throw above.
    this.target = null;

    target.adapterRiskSuggestManageTvTitle = null;
    target.adapterRiskSuggestManageTvContent = null;
  }
}
