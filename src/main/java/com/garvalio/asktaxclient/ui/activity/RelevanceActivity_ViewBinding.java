/*
 * Binds RelevanceActivity's title, six input fields, confirm container, and the time and cancel
 * texts. It routes four clickable views (close, time, cancel and affirm) to onViewClicked(View).
 * Each of the four gets its own debouncing listener, and each passes the clicked view so the
 * activity can tell them apart by id. unbind nulls every field it set and removes the four
 * listeners, and a second call throws.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RelevanceActivity_ViewBinding implements Unbinder {
  private RelevanceActivity target;

  private View titleBarCloseView;

  private View relevanceTvTimeView;

  private View relevanceTvCancelView;

  private View relevanceTvAffirmView;

  public RelevanceActivity_ViewBinding(RelevanceActivity target) {
    // Searches the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public RelevanceActivity_ViewBinding(final RelevanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.relevanceEtName = Utils.findRequiredViewAsType(source, R.id.relevance_et_name, "field 'relevanceEtName'", EditText.class);
    target.relevanceEtNature = Utils.findRequiredViewAsType(source, R.id.relevance_et_nature, "field 'relevanceEtNature'", EditText.class);
    target.relevanceEtCapital = Utils.findRequiredViewAsType(source, R.id.relevance_et_capital, "field 'relevanceEtCapital'", EditText.class);
    target.relevanceEtLegal = Utils.findRequiredViewAsType(source, R.id.relevance_et_legal, "field 'relevanceEtLegal'", EditText.class);
    target.relevanceEtSupervisor = Utils.findRequiredViewAsType(source, R.id.relevance_et_supervisor, "field 'relevanceEtSupervisor'", EditText.class);
    target.relevanceEtMoney = Utils.findRequiredViewAsType(source, R.id.relevance_et_money, "field 'relevanceEtMoney'", EditText.class);
    // The confirm container is looked up as a RelativeLayout, and any other type at this id makes
    // binding fail.
    target.relevanceRelAffirm = Utils.findRequiredViewAsType(source, R.id.relevance_rel_affirm, "field 'relevanceRelAffirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time text is both a field and a click target. The view is found once, cast to TextView
    // for the field, and also kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.relevance_tv_time, "field 'relevanceTvTime' and method 'onViewClicked'");
    target.relevanceTvTime = Utils.castView(view, R.id.relevance_tv_time, "field 'relevanceTvTime'", TextView.class);
    relevanceTvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel text follows the same pattern: one lookup feeds both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.relevance_tv_cancel, "field 'relevanceTvCancel' and method 'onViewClicked'");
    target.relevanceTvCancel = Utils.castView(view, R.id.relevance_tv_cancel, "field 'relevanceTvCancel'", TextView.class);
    relevanceTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The affirm text is only a click target. No field on the activity receives it, so unbind has
    // no field to clear for it.
    view = Utils.findRequiredView(source, R.id.relevance_tv_affirm, "method 'onViewClicked'");
    relevanceTvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelevanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.relevanceEtName = null;
    target.relevanceEtNature = null;
    target.relevanceEtCapital = null;
    target.relevanceTvTime = null;
    target.relevanceEtLegal = null;
    target.relevanceEtSupervisor = null;
    target.relevanceEtMoney = null;
    target.relevanceTvCancel = null;
    // This clears the affirm container. Its click target, relevance_tv_affirm, is a separate view,
    // and its listener is removed below.
    target.relevanceRelAffirm = null;

    // The listeners are removed so these views stop referencing the activity after unbind.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    relevanceTvTimeView.setOnClickListener(null);
    relevanceTvTimeView = null;
    relevanceTvCancelView.setOnClickListener(null);
    relevanceTvCancelView = null;
    relevanceTvAffirmView.setOnClickListener(null);
    relevanceTvAffirmView = null;
  }
}
