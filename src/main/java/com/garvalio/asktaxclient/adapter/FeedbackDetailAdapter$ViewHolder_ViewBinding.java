/*
 * Fills the two text views of a feedback row's holder from its row view, and later clears them
 * again. Unbinding may happen only once.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class FeedbackDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackDetailAdapter.ViewHolder target;

  public FeedbackDetailAdapter$ViewHolder_ViewBinding(FeedbackDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type.
    target.adapterFeedbackTime = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_time, "field 'adapterFeedbackTime'", TextView.class);
    target.adapterFeedbackContext = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_context, "field 'adapterFeedbackContext'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterFeedbackTime = null;
    target.adapterFeedbackContext = null;
  }
}
