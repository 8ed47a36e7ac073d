/*
 * Fills the three TextView fields of a CompanyDataAdapter.ViewHolder from one row view, looking
 * each up by id, and sets them back to null on unbind. unbind works once per binding, and the
 * constructor fills every field before the holder is used.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the related-company row's name, type and edit fields; each id is required and must be a TextView.
 */
public class CompanyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which nulls it to mark the bindings cleared.
   */
  private CompanyDataAdapter.ViewHolder target;

  public CompanyDataAdapter$ViewHolder_ViewBinding(CompanyDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterCompanyDataTvName = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_tv_name, "field 'adapterCompanyDataTvName'", TextView.class);
    target.adapterCompanyDataTvType = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_tv_type, "field 'adapterCompanyDataTvType'", TextView.class);
    target.adapterCompanyDataTvEdit = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_tv_edit, "field 'adapterCompanyDataTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDataAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCompanyDataTvName = null;
    target.adapterCompanyDataTvType = null;
    target.adapterCompanyDataTvEdit = null;
  }
}
