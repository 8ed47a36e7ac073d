/*
 * Shows a "submit documents" screen with a link the user can copy to the clipboard, plus a close
 * button. It fills its views through BaseActivity's layout and init hooks, so the bound TextView
 * fields must already be set by the view binding before initView and initData use them.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.util.MyTextUtil;

/**
 * 提交资料
 */

public class CommitDataActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.commit_data_link)
    TextView commitDataLink;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_data;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("提交资料");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The copy button copies whatever this TextView displays, so changing this text also
        // changes the copied value.
        commitDataLink.setText("https://www.taxapp.example/home/index/index.html");
    }


    /**
     * One handler serves both buttons and picks the action from the clicked view's id. Any id not
     * in the switch is ignored.
     */
    @OnClick({R.id.title_bar_close, R.id.commit_data_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_data_copy:  //复制
                // Reads the link's current text at click time rather than a fixed string, and
                // passes this activity as the context.
                MyTextUtil.textCopy(this, commitDataLink.getText().toString());
                break;
            case R.id.title_bar_close:
                finish();
                break;
        }
    }
}
