/*
 * Fills the image field of a RiskSuggestImageAdapter.ViewHolder from a row view by id and nulls it
 * on unbind; unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the row's image; the id is required and must be an ImageView.
 */
public class RiskSuggestImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null target makes a later unbind throw.
   */
  private RiskSuggestImageAdapter.ViewHolder target;

  public RiskSuggestImageAdapter$ViewHolder_ViewBinding(RiskSuggestImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup happens once per inflated row.
    target.adapterRiskSuggestImageIv = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_image_iv, "field 'adapterRiskSuggestImageIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskSuggestImageIv = null;
  }
}
