/*
 * Connects the views of the AddRelevanceActivity layout to the activity's fields and sends clicks
 * on four of those views to its single onViewClicked handler. The constructor looks up each view
 * by id and stores it in the matching field on target. Each clickable view is also kept in one of
 * the view2131… fields, so unbind can later detach its listener. A binding is meant to be created
 * once and unbound once: unbind nulls every field and listener, and a second call throws because
 * target is already null.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class AddRelevanceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which then serves as the guard against a repeated
   * unbind.
   */
  private AddRelevanceActivity target;

  /**
   * Holds the close icon view only so unbind can remove its click listener; the three fields below
   * do the same for their views.
   */
  private View view2131231465;

  private View view2131231466;

  private View view2131230921;

  private View view2131230918;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or every required lookup below fails.
   */
  public AddRelevanceActivity_ViewBinding(AddRelevanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when the id is missing from source
   * or the view has the wrong type, so a layout change shows up as a crash here rather than later
   * as a null.
   */
  public AddRelevanceActivity_ViewBinding(final AddRelevanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // A clickable view is fetched as a plain View first, because the same object is cast for the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "field 'titleBarClose' and method 'onViewClicked'");
    target.titleBarClose = Utils.castView(view, R.id.title_bar_close, "field 'titleBarClose'", ImageView.class);
    view2131231465 = view;
    // The listener is debounced, so quick repeat taps are ignored. All four listeners call the
    // same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_close_tv, "field 'titleBarCloseTv' and method 'onViewClicked'");
    target.titleBarCloseTv = Utils.castView(view, R.id.title_bar_close_tv, "field 'titleBarCloseTv'", TextView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain fields get no listener and no separate view field; unbind only nulls them.
    target.addRelevanceTvType = Utils.findRequiredViewAsType(source, R.id.add_relevance_tv_type, "field 'addRelevanceTvType'", TextView.class);
    target.addRelevanceIvType = Utils.findRequiredViewAsType(source, R.id.add_relevance_iv_type, "field 'addRelevanceIvType'", ImageView.class);
    target.addRelevanceEtName = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_name, "field 'addRelevanceEtName'", EditText.class);
    target.addRelevanceEtLegal = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_legal, "field 'addRelevanceEtLegal'", EditText.class);
    target.addRelevanceEtNumber = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_number, "field 'addRelevanceEtNumber'", EditText.class);
    // The upload and delete text views are wired the same way as the two close views above.
    view = Utils.findRequiredView(source, R.id.add_relevance_tv_up_data, "field 'addRelevanceTvUpData' and method 'onViewClicked'");
    target.addRelevanceTvUpData = Utils.castView(view, R.id.add_relevance_tv_up_data, "field 'addRelevanceTvUpData'", TextView.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_relevance_tv_delete, "field 'addRelevanceTvDelete' and method 'onViewClicked'");
    target.addRelevanceTvDelete = Utils.castView(view, R.id.add_relevance_tv_delete, "field 'addRelevanceTvDelete'", TextView.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addRelevanceEtSite = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_site, "field 'addRelevanceEtSite'", EditText.class);
    target.addRelevanceEtMoney = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_money, "field 'addRelevanceEtMoney'", EditText.class);
    target.addRelevanceEtScope = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_scope, "field 'addRelevanceEtScope'", EditText.class);
    target.addRelevanceTvData1 = Utils.findRequiredViewAsType(source, R.id.add_relevance_tv_data_1, "field 'addRelevanceTvData1'", TextView.class);
    target.addRelevanceTvData2 = Utils.findRequiredViewAsType(source, R.id.add_relevance_tv_data_2, "field 'addRelevanceTvData2'", TextView.class);
    target.addRelevanceImage = Utils.findRequiredViewAsType(source, R.id.add_relevance_image, "field 'addRelevanceImage'", ImageView.class);
    target.addRelevanceEtCode = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_code, "field 'addRelevanceEtCode'", EditText.class);
    target.addRelevanceTvNature = Utils.findRequiredViewAsType(source, R.id.add_relevance_tv_nature, "field 'addRelevanceTvNature'", TextView.class);
    target.addRelevanceEtAuthorities = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_authorities, "field 'addRelevanceEtAuthorities'", EditText.class);
    target.addRelevanceEtManager = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_manager, "field 'addRelevanceEtManager'", EditText.class);
    target.addRelevanceEtSale = Utils.findRequiredViewAsType(source, R.id.add_relevance_et_sale, "field 'addRelevanceEtSale'", EditText.class);
  }

  /**
   * Copies target to a local before clearing it, so a second call finds null and throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    AddRelevanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.titleBarTitle = null;
    target.titleBarClose = null;
    target.titleBarCloseTv = null;
    target.addRelevanceTvType = null;
    target.addRelevanceIvType = null;
    target.addRelevanceEtName = null;
    target.addRelevanceEtLegal = null;
    target.addRelevanceEtNumber = null;
    target.addRelevanceTvUpData = null;
    target.addRelevanceTvDelete = null;
    target.addRelevanceEtSite = null;
    target.addRelevanceEtMoney = null;
    target.addRelevanceEtScope = null;
    target.addRelevanceTvData1 = null;
    target.addRelevanceTvData2 = null;
    target.addRelevanceImage = null;
    target.addRelevanceEtCode = null;
    target.addRelevanceTvNature = null;
    target.addRelevanceEtAuthorities = null;
    target.addRelevanceEtManager = null;
    target.addRelevanceEtSale = null;

    // Removing each listener matters because each anonymous listener captures target, so a view
    // that outlives the binding would otherwise keep the activity reachable.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
  }
}
