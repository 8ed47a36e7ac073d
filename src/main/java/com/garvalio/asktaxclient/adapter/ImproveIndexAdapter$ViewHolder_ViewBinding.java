/*
 * Fills the four views of an improvement-index row's holder from its row view and nulls them on
 * unbind: the month and money texts, the editable remark field and the read-only remark text. A
 * lookup throws with the field's name if the layout lacks the id or the view has another type.
 * Unbind throws if called a second time.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ImproveIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImproveIndexAdapter.ViewHolder target;

  public ImproveIndexAdapter$ViewHolder_ViewBinding(ImproveIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterImproveIndexMonth = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_month, "field 'adapterImproveIndexMonth'", TextView.class);
    target.adapterImproveIndexMoney = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_money, "field 'adapterImproveIndexMoney'", TextView.class);
    // This is the only view looked up as an EditText; the other three are plain TextViews.
    target.adapterImproveIndexContext = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_context, "field 'adapterImproveIndexContext'", EditText.class);
    target.adapterImproveIndexContextTv = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_context_tv, "field 'adapterImproveIndexContextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ImproveIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterImproveIndexMonth = null;
    target.adapterImproveIndexMoney = null;
    target.adapterImproveIndexContext = null;
    target.adapterImproveIndexContextTv = null;
  }
}
