/*
 * Connects AnswerActivity to its layout. The constructors find a title text, a property text, two
 * edit fields and two more clickable views by id, and store them in the activity's fields. Clicks
 * on the property text, the close button and the confirm text all go to the single onViewClicked
 * method, which tells them apart by view id. The three clickable views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View view2131230935;

  private View view2131231465;

  private View view2131230934;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The property text is both a bound field and a click source, so it is found once and then
    // cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.answer_item_tv_property, "field 'answerItemTvProperty' and method 'onViewClicked'");
    target.answerItemTvProperty = Utils.castView(view, R.id.answer_item_tv_property, "field 'answerItemTvProperty'", TextView.class);
    view2131230935 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerItemEtWrite = Utils.findRequiredViewAsType(source, R.id.answer_item_et_write, "field 'answerItemEtWrite'", EditText.class);
    target.answerItemEtPhone = Utils.findRequiredViewAsType(source, R.id.answer_item_et_phone, "field 'answerItemEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_item_tv_confirm, "method 'onViewClicked'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.answerItemTvProperty = null;
    target.answerItemEtWrite = null;
    target.answerItemEtPhone = null;

    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}
