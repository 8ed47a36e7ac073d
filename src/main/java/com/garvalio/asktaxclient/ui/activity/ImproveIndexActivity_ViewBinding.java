/*
 * Connects an ImproveIndexActivity to its layout using ButterKnife. The constructor looks up five
 * view fields, and titleBarCloseTv is both a field and a click source. It also gives the confirm
 * view a listener, and that view has no field. Both listeners call target.onViewClicked. unbind
 * clears the five fields and detaches the two listeners, and a second call throws
 * IllegalStateException.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.widget.MyListView;

public class ImproveIndexActivity_ViewBinding implements Unbinder {
  private ImproveIndexActivity target;

  private View view2131231466;

  private View view2131231119;

  public ImproveIndexActivity_ViewBinding(ImproveIndexActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveIndexActivity_ViewBinding(final ImproveIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarClose = Utils.findRequiredViewAsType(source, R.id.title_bar_close, "field 'titleBarClose'", ImageView.class);
    // The close text view is found once, cast into its field and kept in view2131231466 so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close_tv, "field 'titleBarCloseTv' and method 'onViewClicked'");
    target.titleBarCloseTv = Utils.castView(view, R.id.title_bar_close_tv, "field 'titleBarCloseTv'", TextView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.improveIndexTvTitle = Utils.findRequiredViewAsType(source, R.id.improve_index_tv_title, "field 'improveIndexTvTitle'", TextView.class);
    target.planIndexMyListView = Utils.findRequiredViewAsType(source, R.id.plan_index_my_list_view, "field 'planIndexMyListView'", MyListView.class);
    // The confirm view has no field in the activity, so view2131231119 holds the only reference
    // needed to detach it.
    view = Utils.findRequiredView(source, R.id.improve_index_tv_affirm, "method 'onViewClicked'");
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveIndexActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarClose = null;
    target.titleBarCloseTv = null;
    target.titleBarTitle = null;
    target.improveIndexTvTitle = null;
    target.planIndexMyListView = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
  }
}
