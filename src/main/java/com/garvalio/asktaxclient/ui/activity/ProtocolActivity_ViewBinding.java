/*
 * Binds the five TextViews of ProtocolActivity and routes clicks on title_bar_close to
 * onViewClicked; unbind then clears the fields and the listener. The close view is kept in a field
 * so that its listener can be removed later. The object supports exactly one unbind, and a second
 * call throws.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Holds the close view only so unbind can detach its listener.
   */
  private View view2131231465;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures it.
   */
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.protocolTitle = Utils.findRequiredViewAsType(source, R.id.protocol_title, "field 'protocolTitle'", TextView.class);
    target.protocolCompany = Utils.findRequiredViewAsType(source, R.id.protocol_company, "field 'protocolCompany'", TextView.class);
    target.protocolCompany1 = Utils.findRequiredViewAsType(source, R.id.protocol_company_1, "field 'protocolCompany1'", TextView.class);
    target.protocolContent = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocolContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    // The debouncing listener drops a tap arriving before its reset runs, so the activity is
    // finished only once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls target first so any later unbind throws instead of clearing twice.
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.protocolTitle = null;
    target.protocolCompany = null;
    target.protocolCompany1 = null;
    target.protocolContent = null;

    // Removing the listener breaks the link from the view back to the activity that the captured
    // target creates.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
  }
}
