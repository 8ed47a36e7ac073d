/*
 * Fills the seven views of a main-list row's holder from its row view, and nulls each of them on
 * unbind. These are the status, number, title, time and name texts, a progress bar and the
 * percentage text beside it. A lookup throws with the field's name when the layout lacks the id or
 * the view has a different type.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class MainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.ViewHolder target;

  public MainAdapter$ViewHolder_ViewBinding(MainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterMainItemTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_status, "field 'adapterMainItemTvStatus'", TextView.class);
    target.adapterMainItemTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_number, "field 'adapterMainItemTvNumber'", TextView.class);
    target.adapterMainItemTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_title, "field 'adapterMainItemTvTitle'", TextView.class);
    target.adapterMainItemTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_time, "field 'adapterMainItemTvTime'", TextView.class);
    target.adapterMainItemTvName = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_name, "field 'adapterMainItemTvName'", TextView.class);
    // Only this lookup expects a ProgressBar; the other six expect TextViews.
    target.adapterMainItemPrg = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_prg, "field 'adapterMainItemPrg'", ProgressBar.class);
    target.adapterMainItemTvValue = Utils.findRequiredViewAsType(source, R.id.adapter_main_item_tv_value, "field 'adapterMainItemTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MainAdapter.ViewHolder target = this.target;
    // Clearing the stored target before nulling the fields makes a repeated unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterMainItemTvStatus = null;
    target.adapterMainItemTvNumber = null;
    target.adapterMainItemTvTitle = null;
    target.adapterMainItemTvTime = null;
    target.adapterMainItemTvName = null;
    target.adapterMainItemPrg = null;
    target.adapterMainItemTvValue = null;
  }
}
