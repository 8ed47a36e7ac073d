/*
 * Fills the three TextView fields of an AddCompanyAdapter.ViewHolder from one row view, looking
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
 * Binds the related-company row's name, legal person and edit fields; each id is required and must be a TextView.
 */
public class AddCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which nulls it to mark the bindings cleared.
   */
  private AddCompanyAdapter.ViewHolder target;

  public AddCompanyAdapter$ViewHolder_ViewBinding(AddCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterAddCompanyTvName = Utils.findRequiredViewAsType(source, R.id.adapter_add_company_tv_name, "field 'adapterAddCompanyTvName'", TextView.class);
    target.adapterAddCompanyTvLegal = Utils.findRequiredViewAsType(source, R.id.adapter_add_company_tv_legal, "field 'adapterAddCompanyTvLegal'", TextView.class);
    target.adapterAddCompanyTvEdit = Utils.findRequiredViewAsType(source, R.id.adapter_add_company_tv_edit, "field 'adapterAddCompanyTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCompanyAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterAddCompanyTvName = null;
    target.adapterAddCompanyTvLegal = null;
    target.adapterAddCompanyTvEdit = null;
  }
}
