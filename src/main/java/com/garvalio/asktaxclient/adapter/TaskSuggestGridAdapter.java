/*
 * Supplies an AdapterView with one ImageView cell per ImageBean and loads each cell's image from
 * its url through MyGlide. setData hands over both the context and the list, and getView recycles
 * cells by keeping a ViewHolder in each view's tag.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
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
 * 风险建议书里的组织架构图片网格。
 */
public class TaskSuggestGridAdapter extends BaseAdapter {
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Null until setData runs; getView needs it, but getView is reached only once getCount is
     * above 0, and the list starts empty.
     */
    private Context context;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setData(Context context, List<ImageBean> list) {
        this.context = context;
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell gets its holder stored as the tag; a recycled cell reuses that tag, so the
        // image for the new position is loaded into the same ImageView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_task_suggest_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyGlide.loadImage(context, list.get(position).getUrl(), holder.adapterTaskSuggestGridIv);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_task_suggest_grid_iv)
        ImageView adapterTaskSuggestGridIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
