/*
 * Fills the image and delete-label fields of a ConfirmationAdapter.ViewHolder from one grid cell
 * by id and nulls both on unbind; unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the grid cell's image and its delete mark; both ids are required in the cell layout.
 */
public class ConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null target makes a later unbind throw.
   */
  private ConfirmationAdapter.ViewHolder target;

  public ConfirmationAdapter$ViewHolder_ViewBinding(ConfirmationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterConfirmationIv = Utils.findRequiredViewAsType(source, R.id.adapter_confirmation_iv, "field 'adapterConfirmationIv'", ImageView.class);
    // The delete label is a TextView; the adapter sets its visibility per cell.
    target.adapterConfirmationTvDelete = Utils.findRequiredViewAsType(source, R.id.adapter_confirmation_tv_delete, "field 'adapterConfirmationTvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterConfirmationIv = null;
    target.adapterConfirmationTvDelete = null;
  }
}
