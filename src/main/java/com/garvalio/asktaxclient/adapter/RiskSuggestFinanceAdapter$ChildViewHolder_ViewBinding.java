/*
 * Fills the three TextView fields of a finance child row holder from its inflated row view, and
 * clears them again on unbind. The constructor does all lookups at once, so a layout lacking any
 * of the three ids fails when the holder is built rather than when text is first set.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RiskSuggestFinanceAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestFinanceAdapter.ChildViewHolder target;

  public RiskSuggestFinanceAdapter$ChildViewHolder_ViewBinding(
      RiskSuggestFinanceAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.adapterRiskFinanceChildIdentity = Utils.findRequiredViewAsType(source, R.id.adapter_risk_finance_child_identity, "field 'adapterRiskFinanceChildIdentity'", TextView.class);
    target.adapterRiskFinanceChildCensus = Utils.findRequiredViewAsType(source, R.id.adapter_risk_finance_child_census, "field 'adapterRiskFinanceChildCensus'", TextView.class);
    target.adapterRiskFinanceChildIntro = Utils.findRequiredViewAsType(source, R.id.adapter_risk_finance_child_intro, "field 'adapterRiskFinanceChildIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestFinanceAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskFinanceChildIdentity = null;
    target.adapterRiskFinanceChildCensus = null;
    target.adapterRiskFinanceChildIntro = null;
  }
}
