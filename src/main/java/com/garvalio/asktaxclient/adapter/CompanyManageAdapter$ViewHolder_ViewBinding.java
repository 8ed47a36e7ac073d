/*
 * Fills the name TextView of a CompanyManageAdapter.ViewHolder from a row view by id and nulls it
 * on unbind; unbind works once per binding.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the company row's name field; the id is required and must be a TextView.
 */
public class CompanyManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes a later unbind throw.
   */
  private CompanyManageAdapter.ViewHolder target;

  public CompanyManageAdapter$ViewHolder_ViewBinding(CompanyManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looked up once per inflated row and reused while the row is recycled.
    target.adapterCompanyManageTvName = Utils.findRequiredViewAsType(source, R.id.adapter_company_manage_tv_name, "field 'adapterCompanyManageTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCompanyManageTvName = null;
  }
}
