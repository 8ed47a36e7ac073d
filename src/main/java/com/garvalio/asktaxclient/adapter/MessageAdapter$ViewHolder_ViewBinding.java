/*
 * Fills the three text fields of a message row holder from its inflated row view, then clears them
 * on unbind. The constructor must run first, and unbind can succeed only once because it nulls its
 * own target before clearing the fields.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is not found in source; the quoted text names the field in
    // that failure.
    target.adapterMessageTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_title, "field 'adapterMessageTvTitle'", TextView.class);
    target.adapterMessageTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_time, "field 'adapterMessageTvTime'", TextView.class);
    target.adapterMessageTvContent = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_content, "field 'adapterMessageTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterMessageTvTitle = null;
    target.adapterMessageTvTime = null;
    target.adapterMessageTvContent = null;
  }
}
