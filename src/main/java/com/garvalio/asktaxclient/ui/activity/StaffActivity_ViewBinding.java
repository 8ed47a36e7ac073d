/*
 * Connects StaffActivity's annotated view fields and its onViewClicked handler to the views of a
 * layout, and undoes both on unbind. The constructor finds each id under the source view and casts
 * it to the field's type. It attaches click listeners that forward to onViewClicked for the add
 * image and the close button, and it keeps those two views so unbind can detach their listeners.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private StaffActivity target;

  private View titleBarRightImageView;

  private View titleBarCloseView;

  public StaffActivity_ViewBinding(StaffActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The message names both the field and the method, so a missing view reports both of its uses.
    view = Utils.findRequiredView(source, R.id.title_bar_right_image, "field 'titleBarRightImage' and method 'onViewClicked'");
    target.titleBarRightImage = Utils.castView(view, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
    titleBarRightImageView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.staffSrv = Utils.findRequiredViewAsType(source, R.id.staff_srv, "field 'staffSrv'", SwipeRecyclerView.class);
    target.staffSrl = Utils.findRequiredViewAsType(source, R.id.staff_srl, "field 'staffSrl'", SmartRefreshLayout.class);
    target.staffMultiple = Utils.findRequiredViewAsType(source, R.id.staff_multiple, "field 'staffMultiple'", MultipleStatusView.class);
    // The close button has no field; only its view is kept, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.titleBarRightImage = null;
    target.staffSrv = null;
    target.staffSrl = null;
    target.staffMultiple = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    titleBarRightImageView.setOnClickListener(null);
    titleBarRightImageView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
