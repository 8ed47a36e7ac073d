/*
 * Besides setting the layout and binding, each screen adds itself to MyApp's list of open
 * activities on create and removes itself on destroy, which lets MyApp finish them all at logout.
 * A single LoadingDialog is built on first use and reused afterwards.
 */
package com.garvalio.asktaxclient.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.widget.LoadingDialog;

/**
 * 所有页面的基类
 * 设置布局、绑定控件，依次调用 initView、initData、initListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before binding, since ButterKnife looks the bound views up in
        // the content view; the init hooks run after binding so subclasses find their fields
        // already set.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        MyApp.getInstance().addActivity(this);
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 显示加载框
     */
    public void showLoadDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setMessage(getString(R.string.loading))
                    .setCancelOutside(false).create();
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still on screen before the activity is torn down.
        hideLoading();
        super.onDestroy();
        unbinder.unbind();
        MyApp.getInstance().removeActivity(this);
    }
}
