/*
 * Connects ChangePasswordActivity to its layout. It binds the title text and the three password
 * edit fields by id, then sends clicks on the close button and the commit text to onViewClicked.
 * The clickable views are kept in fields so that unbind can later remove their listeners and drop
 * them.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view2131231465;

  private View view2131230958;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the search root, so this must run after the layout is set; a required view
    // that is missing throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.changePasswordTvOriginal = Utils.findRequiredViewAsType(source, R.id.change_password_tv_original, "field 'changePasswordTvOriginal'", EditText.class);
    target.changePasswordTvNew = Utils.findRequiredViewAsType(source, R.id.change_password_tv_new, "field 'changePasswordTvNew'", EditText.class);
    target.changePasswordTvNewAgain = Utils.findRequiredViewAsType(source, R.id.change_password_tv_new_again, "field 'changePasswordTvNewAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_tv_commit, "method 'onViewClicked'");
    view2131230958 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.changePasswordTvOriginal = null;
    target.changePasswordTvNew = null;
    target.changePasswordTvNewAgain = null;

    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
