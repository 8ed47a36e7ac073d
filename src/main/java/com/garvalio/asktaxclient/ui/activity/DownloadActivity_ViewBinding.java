/*
 * Binds DownloadActivity's title and link text views and attaches one shared listener to the
 * close, copy and open buttons. unbind clears the fields and detaches all three listeners.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View viewTitleBarClose;

  private View viewDownloadCopy;

  private View viewDownloadOpen;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view
    // there is not a TextView.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.downloadLink = Utils.findRequiredViewAsType(source, R.id.download_link, "field 'downloadLink'", TextView.class);
    // A single listener instance serves all three buttons and passes the clicked view through, so
    // onViewClicked(View) can switch on its id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    viewTitleBarClose = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.download_copy, "method 'onViewClicked'");
    viewDownloadCopy = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.download_open, "method 'onViewClicked'");
    viewDownloadOpen = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.downloadLink = null;

    // The button views are kept in fields only so their listeners can be removed here. Without
    // this, each listener would keep a reference to the activity after unbind.
    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
    viewDownloadCopy.setOnClickListener(null);
    viewDownloadCopy = null;
    viewDownloadOpen.setOnClickListener(null);
    viewDownloadOpen = null;
  }
}
