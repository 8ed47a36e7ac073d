/*
 * Shows a grid of images given as strings and loaded through MyGlide. In edit state it appends one
 * extra cell that shows an upload icon. setData sets the context, list and mode together and
 * redraws, so it must run before the grid asks for views. Taps on a cell's delete label go to the
 * listener with that cell's position, which indexes the same list. The add cell has no list entry,
 * so getItem returns null for it.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.util.MyGlide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格（合同/询证函/回执单/公司资料）。编辑状态下每张图片显示删除，末尾多一个添加格。
 */
public class ConfirmationAdapter extends BaseAdapter {
    private List<String> list = new ArrayList<>();
    private Context context;
    private boolean isEdit; //编辑状态
    private OnItemDeleteClickListenter onItemDeleteClickListenter;

    /**
     * Keeps the caller's list itself, so images the caller adds later show after
     * notifyDataSetChanged.
     */
    public void setData(Context context, List<String> list, boolean isEdit) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The add cell sits at position list.size(), only in edit state.
        return isEdit ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // For 3 images in edit state, getCount is 4 and getItem(3) returns null for the add cell.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_confirmation_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position equals list.size() only in edit state, since view state counts exactly
        // list.size() cells.
        if (position == list.size()) {
            //添加
            MyGlide.loadImage(context, R.mipmap.shangchuan2, holder.adapterConfirmationIv);
            // The add cell never shows a delete label.
            holder.adapterConfirmationTvDelete.setVisibility(View.GONE);
        } else {
            MyGlide.loadImage(context, list.get(position), holder.adapterConfirmationIv);
            // A recycled cell may have been the add cell, so visibility is set again for every
            // image cell.
            holder.adapterConfirmationTvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
        // The listener is set on every cell, including the add cell whose label is hidden.
        holder.adapterConfirmationTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteClickListenter.onItemDeleteClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_confirmation_iv)
        ImageView adapterConfirmationIv;
        @BindView(R.id.adapter_confirmation_tv_delete)
        TextView adapterConfirmationTvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemDeleteClickListenter(OnItemDeleteClickListenter onItemDeleteClickListenter) {
        this.onItemDeleteClickListenter = onItemDeleteClickListenter;
    }

    public interface OnItemDeleteClickListenter {
        void onItemDeleteClick(int position);
    }
}
