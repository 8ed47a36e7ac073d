/*
 * Connects CommitDataActivity's two TextView fields and its two click targets to views found under
 * a source view, and later undoes that wiring. The constructor looks up each required view and
 * attaches listeners that forward clicks to onViewClicked. unbind clears the activity's fields and
 * listeners, and may run only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class CommitDataActivity_ViewBinding implements Unbinder {
  private CommitDataActivity target;

  /**
   * Holds the close button's view so that unbind can detach its listener.
   */
  private View view2131231465;

  private View view2131230968;

  public CommitDataActivity_ViewBinding(CommitDataActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommitDataActivity_ViewBinding(final CommitDataActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view is not a TextView. The quoted text names the field in
    // that error.
    target.commitDataLink = Utils.findRequiredViewAsType(source, R.id.commit_data_link, "field 'commitDataLink'", TextView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    // The debouncing listener filters rapid repeated clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_data_copy, "method 'onViewClicked'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitDataActivity target = this.target;
    // Nulling target below makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitDataLink = null;
    target.titleBarTitle = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the activity.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
  }
}
