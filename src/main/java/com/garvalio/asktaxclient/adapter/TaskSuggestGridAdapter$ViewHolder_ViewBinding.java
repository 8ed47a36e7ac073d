/*
 * Fills TaskSuggestGridAdapter.ViewHolder's image field from the cell view when constructed, and
 * nulls it in unbind().
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Binds the grid cell's image; the id is required and must be an ImageView.
 */
public class TaskSuggestGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskSuggestGridAdapter.ViewHolder target;

  public TaskSuggestGridAdapter$ViewHolder_ViewBinding(TaskSuggestGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception text when the view is missing or
    // of another type.
    target.adapterTaskSuggestGridIv = Utils.findRequiredViewAsType(source, R.id.adapter_task_suggest_grid_iv, "field 'adapterTaskSuggestGridIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind() sees the field already null and throws IllegalStateException.
    TaskSuggestGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterTaskSuggestGridIv = null;
  }
}
