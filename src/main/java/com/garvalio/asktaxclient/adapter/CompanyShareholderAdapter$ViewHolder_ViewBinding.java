/*
 * Fills the three TextView fields of a CompanyShareholderAdapter.ViewHolder from one row view,
 * looking each up by id, and sets them back to null on unbind. unbind works once per binding, and
 * all three fields are set before the holder is used.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the shareholder row's name, holding and edit fields; each id is required and must be a TextView.
 */
public class CompanyShareholderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which nulls it to mark the bindings cleared.
   */
  private CompanyShareholderAdapter.ViewHolder target;

  public CompanyShareholderAdapter$ViewHolder_ViewBinding(CompanyShareholderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterCompanyShareholderTvName = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_tv_name, "field 'adapterCompanyShareholderTvName'", TextView.class);
    target.adapterCompanyShareholderTvType = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_tv_type, "field 'adapterCompanyShareholderTvType'", TextView.class);
    target.adapterCompanyShareholderTvEdit = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_tv_edit, "field 'adapterCompanyShareholderTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyShareholderAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCompanyShareholderTvName = null;
    target.adapterCompanyShareholderTvType = null;
    target.adapterCompanyShareholderTvEdit = null;
  }
}
