/*
 * Shows a template link passed in the intent's template extra. Buttons copy the link or open it
 * through an ACTION_VIEW intent. One click handler serves all three buttons and picks the action
 * by view id.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.util.MyTextUtil;

/**
 * 下载模板
 */
public class DownloadActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.download_link)
    TextView downloadLink;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("下载模板");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // If the extra is absent, getStringExtra returns null and the text view stays empty.
        downloadLink.setText(getIntent().getStringExtra("template"));
    }

    @OnClick({R.id.title_bar_close, R.id.download_copy, R.id.download_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download_copy:  //复制
                MyTextUtil.textCopy(this, downloadLink.getText().toString());
                break;
            case R.id.download_open:  //打开
                // The link opened is the view's current text, not the extra read again, so
                // whatever the view shows is what gets opened.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink.getText().toString())));
                break;
            case R.id.title_bar_close:
                finish();
                break;
        }
    }
}
