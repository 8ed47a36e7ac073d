/*
 * Feeds a RecyclerView one row per StaffManageBean. onCreateViewHolder inflates the row layout
 * into a ViewHolder whose TextViews ButterKnife fills, and onBindViewHolder copies the bean's
 * name, position name and phone into them, each passed through StringUtil.getStringMsg. The list
 * comes only from the caller through notifyDataSetChanged(List), and each such call redraws every
 * row.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理列表（SwipeRecyclerView），每行显示姓名、职位和电话；编辑、删除在侧滑菜单里。
 */
public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<StaffManageBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void notifyDataSetChanged(List<StaffManageBean> list) {
        // The list must not be null, because getItemCount calls size() on it; changes the caller
        // later makes to the same list need another notify before the rows are sure to reflect
        // them.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_staff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.adapterStaffTvName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterStaffTvPosition.setText(StringUtil.getStringMsg(list.get(position).getPositionName()));
        holder.adapterStaffTvPhone.setText(StringUtil.getStringMsg(list.get(position).getPhone()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_staff_tv_name)
        TextView adapterStaffTvName;
        @BindView(R.id.adapter_staff_tv_position)
        TextView adapterStaffTvPosition;
        @BindView(R.id.adapter_staff_tv_phone)
        TextView adapterStaffTvPhone;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
