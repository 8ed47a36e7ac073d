/*
 * Fills the ID-card, family and content TextViews of a
 * RiskSuggestShareholderAdapter.ChildViewHolder from a child row view by id and nulls them on
 * unbind. unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the shareholder child row's ID card, family and intro fields; each id is required and must be a TextView.
 */
public class RiskSuggestShareholderAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null target makes a later unbind throw.
   */
  private RiskSuggestShareholderAdapter.ChildViewHolder target;

  public RiskSuggestShareholderAdapter$ChildViewHolder_ViewBinding(RiskSuggestShareholderAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.adapterRiskShareChildCard = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_card, "field 'adapterRiskShareChildCard'", TextView.class);
    target.adapterRiskShareChildFamily = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_family, "field 'adapterRiskShareChildFamily'", TextView.class);
    // The text passed with each lookup names the field, and ButterKnife puts it in the exception
    // message when no view with that id is found.
    target.adapterRiskShareChildContent = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_content, "field 'adapterRiskShareChildContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestShareholderAdapter.ChildViewHolder target = this.target;
    // Setting target to null first means any repeat call hits the throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskShareChildCard = null;
    target.adapterRiskShareChildFamily = null;
    target.adapterRiskShareChildContent = null;
  }
}
