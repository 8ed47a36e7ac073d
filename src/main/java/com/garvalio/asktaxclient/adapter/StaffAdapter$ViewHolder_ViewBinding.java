/*
 * Fills StaffAdapter.ViewHolder's three row TextViews from the inflated row view in the
 * constructor and clears them again in unbind(), so the holder's fields are set before any bind
 * call reads them. The fields are written directly from this class, so they must stay visible
 * within the package.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the staff row's name, position and phone fields; each id is required and must be a TextView.
 */
public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHolder target;

  public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterStaffTvName = Utils.findRequiredViewAsType(source, R.id.adapter_staff_tv_name, "field 'adapterStaffTvName'", TextView.class);
    target.adapterStaffTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_staff_tv_position, "field 'adapterStaffTvPosition'", TextView.class);
    target.adapterStaffTvPhone = Utils.findRequiredViewAsType(source, R.id.adapter_staff_tv_phone, "field 'adapterStaffTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before clearing the field, so a second unbind() finds null
    // and throws instead of quietly doing nothing.
    StaffAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterStaffTvName = null;
    target.adapterStaffTvPosition = null;
    target.adapterStaffTvPhone = null;
  }
}
