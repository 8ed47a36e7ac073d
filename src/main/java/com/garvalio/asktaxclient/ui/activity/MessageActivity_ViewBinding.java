/*
 * Connects MessageActivity's bound fields and its close-button handler to the views under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws if the id is missing or the view has another type. The close view
 * is kept so unbind can detach its listener.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View titleBarCloseView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_list_view, "field 'messageListView'", ListView.class);
    target.messageMultiple = Utils.findRequiredViewAsType(source, R.id.message_multiple, "field 'messageMultiple'", MultipleStatusView.class);
    target.messageSrl = Utils.findRequiredViewAsType(source, R.id.message_srl, "field 'messageSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // unbind may run only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.messageListView = null;
    target.messageMultiple = null;
    target.messageSrl = null;

    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
