/*
 * Shows one row per TrackListBean, numbering each risk-analysis title from 1 and putting the
 * management suggestion beneath it. The list is read on every getView call, so changes the caller
 * makes show after notifyDataSetChanged. Rows are recycled through the ViewHolder in the view tag.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.RiskSuggestBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

/**
 * 描述:
 * 管理建议书的适配器，每个风险点一行：风险分析和管理建议
 */
public class RiskSuggestManageAdapter extends BaseAdapter {
    /**
     * Used only to inflate new rows.
     */
    private Context context;
    private List<RiskSuggestBean.TrackListBean> list;

    /**
     * The list is kept by reference; it is the same list the risk adapter shows.
     */
    public RiskSuggestManageAdapter(Context context, List<RiskSuggestBean.TrackListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list fails here, so the constructor needs a non-null one.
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
        // New rows are inflated with attachToRoot false, so the list attaches them itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_risk_suggest_manage_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The number is position plus one followed by 、, so row 0 reads 1、 and then its risk
        // analysis.
        holder.adapterRiskSuggestManageTvTitle.setText((position + 1) + "、" + StringUtil.getStringMsg(list.get(position).getRiskAnalysis()));
        holder.adapterRiskSuggestManageTvContent.setText(StringUtil.getStringMsg(list.get(position).getManagementSuggestion()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_manage_tv_title)
        TextView adapterRiskSuggestManageTvTitle;//风险分析
        @BindView(R.id.adapter_risk_suggest_manage_tv_content)
        TextView adapterRiskSuggestManageTvContent;//管理建议

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
