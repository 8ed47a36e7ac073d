/*
 * Binds ResearcherActivity's title, tab layout, list and status view, and routes the close button
 * to the no-argument onViewClicked. unbind clears those four fields and the button listener, and
 * can run only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;

public class ResearcherActivity_ViewBinding implements Unbinder {
  private ResearcherActivity target;

  private View titleBarCloseView;

  public ResearcherActivity_ViewBinding(ResearcherActivity target) {
    // Searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResearcherActivity_ViewBinding(final ResearcherActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The view at this id must be the material TabLayout; otherwise binding fails with the field
    // name in the message.
    target.researcherTabLayout = Utils.findRequiredViewAsType(source, R.id.researcher_tab_layout, "field 'researcherTabLayout'", TabLayout.class);
    target.researcherListView = Utils.findRequiredViewAsType(source, R.id.researcher_list_view, "field 'researcherListView'", ListView.class);
    target.researcherMultiple = Utils.findRequiredViewAsType(source, R.id.researcher_multiple, "field 'researcherMultiple'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    // Debouncing drops extra taps that come in quick succession, so finish runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResearcherActivity target = this.target;
    // The target is nulled first, which makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.researcherTabLayout = null;
    target.researcherListView = null;
    target.researcherMultiple = null;

    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
