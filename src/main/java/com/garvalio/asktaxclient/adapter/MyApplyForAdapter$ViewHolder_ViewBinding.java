/*
 * Copies the views of one row in the application list into the fields of a
 * MyApplyForAdapter.ViewHolder, and can later clear them. The constructor resolves thirteen
 * TextViews and one LinearLayout from the row view by resource id. unbind nulls the same fields
 * and works only once, because its first call drops the stored holder.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class MyApplyForAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MyApplyForAdapter.ViewHolder target;

  /**
   * source is the root of the inflated row, and each lookup searches its subtree, so every id
   * listed below must exist in the row layout.
   */
  public MyApplyForAdapter$ViewHolder_ViewBinding(MyApplyForAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the field text passed
    // here, when the id is absent or the view is not of the requested class. A layout change
    // therefore fails on the first bind rather than showing up later as a null field.
    target.adapterMyApplyTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_number, "field 'adapterMyApplyTvNumber'", TextView.class);
    target.adapterMyApplyTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_status, "field 'adapterMyApplyTvStatus'", TextView.class);
    target.adapterMyApplyTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_title, "field 'adapterMyApplyTvTitle'", TextView.class);
    target.adapterMyApplyTvMsg = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_msg, "field 'adapterMyApplyTvMsg'", TextView.class);
    target.adapterMyApplyTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_time, "field 'adapterMyApplyTvTime'", TextView.class);
    target.adapterMyApplySubmitData = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_submit_data, "field 'adapterMyApplySubmitData'", TextView.class);
    target.adapterMyApplyLookData = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_look_data, "field 'adapterMyApplyLookData'", TextView.class);
    target.adapterMyApplyReceipt = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_receipt, "field 'adapterMyApplyReceipt'", TextView.class);
    target.adapterMyApplyLookPact = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_look_pact, "field 'adapterMyApplyLookPact'", TextView.class);
    target.adapterMyApplyResearcher = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_researcher, "field 'adapterMyApplyResearcher'", TextView.class);
    target.adapterMyApplyConfirmation = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_confirmation, "field 'adapterMyApplyConfirmation'", TextView.class);
    target.adapterMyApplyRiskBook = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_risk_book, "field 'adapterMyApplyRiskBook'", TextView.class);
    target.adapterMyApplyModified = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_modified, "field 'adapterMyApplyModified'", TextView.class);
    target.adapterMyApplyLin = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_lin, "field 'adapterMyApplyLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyApplyForAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a repeated unbind fails the check
    // above instead of running through the clearing steps again.
    this.target = null;

    // Dropping each view reference lets the row views be collected even while the holder object is
    // still reachable.
    target.adapterMyApplyTvNumber = null;
    target.adapterMyApplyTvStatus = null;
    target.adapterMyApplyTvTitle = null;
    target.adapterMyApplyTvMsg = null;
    target.adapterMyApplyTvTime = null;
    target.adapterMyApplySubmitData = null;
    target.adapterMyApplyLookData = null;
    target.adapterMyApplyReceipt = null;
    target.adapterMyApplyLookPact = null;
    target.adapterMyApplyResearcher = null;
    target.adapterMyApplyConfirmation = null;
    target.adapterMyApplyRiskBook = null;
    target.adapterMyApplyModified = null;
    target.adapterMyApplyLin = null;
  }
}
