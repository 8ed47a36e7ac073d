/*
 * Shows a list of ImageBean entries, one image per row, each loaded from the bean's URL through
 * MyGlide. setData replaces the list and redraws. Recycled rows keep their ViewHolder in the view
 * tag and only get a new image load.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.ImageBean;
import com.garvalio.asktaxclient.util.MyGlide;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险建议书里的图片列表（资产负债、利润分配、其他资料），一行一张图。
 */
public class RiskSuggestImageAdapter extends BaseAdapter {
    /**
     * Empty at start, so the list shows no rows until setData.
     */
    private List<ImageBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setData(List<ImageBean> list) {
        // A null list would fail in getCount, which calls size.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_suggest_image_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The parent's context serves both inflation and image loading, so the adapter holds no
        // Context of its own.
        MyGlide.loadImage(parent.getContext(), list.get(position).getUrl(), holder.adapterRiskSuggestImageIv);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_image_iv)
        ImageView adapterRiskSuggestImageIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
