/*
 * Backs a list widget with CompanyManageBean entries, one row per entry showing only the name.
 * Data arrives through setData, which swaps in the caller's list and asks the list widget to
 * redraw. Rows are reused through the ViewHolder kept in the view tag.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.CompanyManageBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司管理列表，每行显示公司名称。
 */
public class CompanyManageAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before the first setData.
     */
    private List<CompanyManageBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setData(List<CompanyManageBean> list) {
        // The list must not be null, since getCount calls size on it.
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
        // New rows are inflated with attachToRoot false and given a holder; recycled rows reuse
        // theirs.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_company_manage_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterCompanyManageTvName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_company_manage_tv_name)
        TextView adapterCompanyManageTvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
