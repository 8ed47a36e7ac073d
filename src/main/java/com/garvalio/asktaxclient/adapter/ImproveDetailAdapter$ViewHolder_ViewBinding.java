/*
 * Fills the single name text view of an improvement-detail row's holder from its row view, and
 * clears it on unbind, which may run only once. A missing or wrongly typed view makes the lookup
 * throw with the field's name.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ImproveDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImproveDetailAdapter.ViewHolder target;

  public ImproveDetailAdapter$ViewHolder_ViewBinding(ImproveDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterImproveDetailName = Utils.findRequiredViewAsType(source, R.id.adapter_improve_detail_name, "field 'adapterImproveDetailName'", TextView.class);
  }

  @Override
  public void unbind() {
    ImproveDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterImproveDetailName = null;
  }
}
