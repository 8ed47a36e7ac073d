/*
 * Attaches the sixteen views of one risk list row, fourteen TextViews and two LinearLayouts, to
 * the fields of the risk adapter's row holder, and detaches them in unbind. Each lookup finds a
 * view by id inside the inflated row and casts it to the field's type, so the row layout must
 * contain every one of these ids with matching widget types.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RiskSuggestRiskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestRiskAdapter.ViewHolder target;

  /**
   * Reached from the holder's ButterKnife.bind call; target is kept so that unbind knows which
   * holder to clear.
   */
  public RiskSuggestRiskAdapter$ViewHolder_ViewBinding(RiskSuggestRiskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when an id is missing, so a
    // broken layout fails on the first row built rather than at setText.
    target.adapterRiskSuggestRiskTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_title, "field 'adapterRiskSuggestRiskTvTitle'", TextView.class);
    target.adapterRiskSuggestRiskTvSubject = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_subject, "field 'adapterRiskSuggestRiskTvSubject'", TextView.class);
    target.adapterRiskSuggestRiskTvBusiness = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_business, "field 'adapterRiskSuggestRiskTvBusiness'", TextView.class);
    target.adapterRiskSuggestRiskTvIndexes = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_indexes, "field 'adapterRiskSuggestRiskTvIndexes'", TextView.class);
    target.adapterRiskSuggestRiskTvContent = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_content, "field 'adapterRiskSuggestRiskTvContent'", TextView.class);
    target.adapterRiskSuggestRiskTvKey = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_key, "field 'adapterRiskSuggestRiskTvKey'", TextView.class);
    target.adapterRiskSuggestRiskTvWay = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_way, "field 'adapterRiskSuggestRiskTvWay'", TextView.class);
    target.adapterRiskSuggestRiskTvInventory = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_inventory, "field 'adapterRiskSuggestRiskTvInventory'", TextView.class);
    target.adapterRiskSuggestRiskTvExtractGross = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_extract_gross, "field 'adapterRiskSuggestRiskTvExtractGross'", TextView.class);
    target.adapterRiskSuggestRiskTvExtractRatio = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_extract_ratio, "field 'adapterRiskSuggestRiskTvExtractRatio'", TextView.class);
    target.adapterRiskSuggestRiskTvExtractCheck = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_extract_check, "field 'adapterRiskSuggestRiskTvExtractCheck'", TextView.class);
    target.adapterRiskSuggestRiskTvAnalyze = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_analyze, "field 'adapterRiskSuggestRiskTvAnalyze'", TextView.class);
    target.adapterRiskSuggestRiskTvDegree = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_degree, "field 'adapterRiskSuggestRiskTvDegree'", TextView.class);
    target.adapterRiskSuggestRiskTvSuggest = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_tv_suggest, "field 'adapterRiskSuggestRiskTvSuggest'", TextView.class);
    // The two layouts are the containers whose visibility the adapter toggles for the sampling and
    // inventory sections; id lin_1 maps to the Lin1 field.
    target.adapterRiskSuggestRiskLin = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_lin, "field 'adapterRiskSuggestRiskLin'", LinearLayout.class);
    target.adapterRiskSuggestRiskLin1 = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_lin_1, "field 'adapterRiskSuggestRiskLin1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiskSuggestRiskAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the target is cleared on the first call, so a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views once the binding is
    // released.
    target.adapterRiskSuggestRiskTvTitle = null;
    target.adapterRiskSuggestRiskTvSubject = null;
    target.adapterRiskSuggestRiskTvBusiness = null;
    target.adapterRiskSuggestRiskTvIndexes = null;
    target.adapterRiskSuggestRiskTvContent = null;
    target.adapterRiskSuggestRiskTvKey = null;
    target.adapterRiskSuggestRiskTvWay = null;
    target.adapterRiskSuggestRiskTvInventory = null;
    target.adapterRiskSuggestRiskTvExtractGross = null;
    target.adapterRiskSuggestRiskTvExtractRatio = null;
    target.adapterRiskSuggestRiskTvExtractCheck = null;
    target.adapterRiskSuggestRiskTvAnalyze = null;
    target.adapterRiskSuggestRiskTvDegree = null;
    target.adapterRiskSuggestRiskTvSuggest = null;
    // Layouts are cleared along with the text views so no field of the holder still points into
    // the released row.
    target.adapterRiskSuggestRiskLin = null;
    target.adapterRiskSuggestRiskLin1 = null;
  }
}
