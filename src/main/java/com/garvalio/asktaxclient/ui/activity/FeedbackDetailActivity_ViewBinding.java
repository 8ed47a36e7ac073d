/*
 * Binds FeedbackDetailActivity's title, list and status views and routes the close button to
 * onViewClicked. unbind may be called only once and clears every field it set.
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

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  private View viewTitleBarClose;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Searches the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.feedbackDetailListView = Utils.findRequiredViewAsType(source, R.id.feedback_detail_list_view, "field 'feedbackDetailListView'", ListView.class);
    // The status view is looked up by its own class, so the layout must declare that custom view
    // at this id or binding fails.
    target.feedbackDetailMultiple = Utils.findRequiredViewAsType(source, R.id.feedback_detail_multiple, "field 'feedbackDetailMultiple'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    viewTitleBarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.feedbackDetailListView = null;
    target.feedbackDetailMultiple = null;

    // Removing the listener drops the button's reference back to the activity.
    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
  }
}
