/*
 * Renders a list of risk track items, one row each, with about a dozen text fields such as title,
 * business process, description, evaluation method, level, degree and suggestion. Two optional
 * sections depend on item values: an inventory section shown only when the evaluation is "盘点核对",
 * and a sampling section shown only when the inventory value is "抽取样本". Rows are recycled through
 * a holder kept in the view tag and filled by ButterKnife, so getView must set every field and
 * visibility on each call.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.RiskSuggestBean;
import com.garvalio.asktaxclient.util.NumberToChineseUtil;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:
 * 风险清单的适配器
 */
public class RiskSuggestRiskAdapter extends BaseAdapter{
    /**
     * Overwritten by the constructor with the caller's reference, so later changes to that list
     * appear after notifyDataSetChanged; it must not be null.
     */
    private  List<RiskSuggestBean.TrackListBean> list = new ArrayList<>();

    public RiskSuggestRiskAdapter( List<RiskSuggestBean.TrackListBean> list) {
        this.list = list;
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
        // Ids are plain positions; they do not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflate only when no recycled row is given; attachToRoot false leaves attachment to the
        // list view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_suggest_risk_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Risk points are numbered from one: position 0 passes 1 to intToChinese, position 1
        // passes 2, and the converted number sits between the label and the analysis text.
        viewHolder.adapterRiskSuggestRiskTvTitle.setText("风险点" + NumberToChineseUtil.intToChinese(position+1) + "：" + list.get(position).getRiskAnalysis());
        viewHolder.adapterRiskSuggestRiskTvSubject.setText(StringUtil.getStringMsg(list.get(position).getEvaluator()));

        viewHolder.adapterRiskSuggestRiskTvBusiness.setText(StringUtil.getStringMsg(list.get(position).getBusiness()));
        viewHolder.adapterRiskSuggestRiskTvIndexes.setText(StringUtil.getStringMsg(list.get(position).getCodeContent()));

        viewHolder.adapterRiskSuggestRiskTvContent.setText(StringUtil.getStringMsg(list.get(position).getContent()));
        viewHolder.adapterRiskSuggestRiskTvKey.setText(StringUtil.getStringMsg(list.get(position).getIndicator()));
        viewHolder.adapterRiskSuggestRiskTvWay.setText(StringUtil.getStringMsg(list.get(position).getEvaluation()));

        // Literal first in equals, so a null evaluation simply fails the test. Both branches set
        // visibility because a recycled row may still show the section from an earlier item.
        if ("盘点核对".equals(list.get(position).getEvaluation())) {
            viewHolder.adapterRiskSuggestRiskLin1.setVisibility(View.VISIBLE);
            // Inventory text is written only when the section is visible; a hidden section keeps
            // whatever text it held before.
            viewHolder.adapterRiskSuggestRiskTvInventory.setText(StringUtil.getStringMsg(list.get(position).getInventory()));
        } else {
            viewHolder.adapterRiskSuggestRiskLin1.setVisibility(View.GONE);
        }
        // Keyed on the inventory value, not the evaluation, so the sampling section can show even
        // when the inventory section above is gone.
        if (StringUtil.getString(list.get(position).getInventory()).equals("抽取样本")) {
            viewHolder.adapterRiskSuggestRiskLin.setVisibility(View.VISIBLE);
            // Total, ratio and sample check are each filled from their own getter; none is
            // computed here.
            viewHolder.adapterRiskSuggestRiskTvExtractGross.setText(StringUtil.getStringMsg(list.get(position).getTotalExtraction()));
            viewHolder.adapterRiskSuggestRiskTvExtractRatio.setText(StringUtil.getStringMsg(list.get(position).getExtractionRatio()));
            viewHolder.adapterRiskSuggestRiskTvExtractCheck.setText(StringUtil.getStringMsg(list.get(position).getTakeInventory()));
        } else {
            viewHolder.adapterRiskSuggestRiskLin.setVisibility(View.GONE);
        }
        viewHolder.adapterRiskSuggestRiskTvAnalyze.setText(StringUtil.getStringMsg(list.get(position).getLevel()));
        viewHolder.adapterRiskSuggestRiskTvDegree.setText(StringUtil.getStringMsg(list.get(position).getDegree()));
        viewHolder.adapterRiskSuggestRiskTvSuggest.setText(StringUtil.getStringMsg(list.get(position).getRiskSuggestion()));
        return convertView;
    }
    /**
     * Holds the row's views so recycled rows skip the id lookups; its fields are filled by the
     * binding class when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_risk_suggest_risk_tv_title)
        TextView adapterRiskSuggestRiskTvTitle;//风险点几
        @BindView(R.id.adapter_risk_suggest_risk_tv_subject)
        TextView adapterRiskSuggestRiskTvSubject;//风险所属科目
        @BindView(R.id.adapter_risk_suggest_risk_tv_business)
        TextView adapterRiskSuggestRiskTvBusiness;//风险所属业务流程
        @BindView(R.id.adapter_risk_suggest_risk_tv_indexes)
        TextView adapterRiskSuggestRiskTvIndexes;//风险所属指标
        @BindView(R.id.adapter_risk_suggest_risk_tv_content)
        TextView adapterRiskSuggestRiskTvContent;//风险描述
        @BindView(R.id.adapter_risk_suggest_risk_tv_key)
        TextView adapterRiskSuggestRiskTvKey;//主要监控指标
        @BindView(R.id.adapter_risk_suggest_risk_tv_way)
        TextView adapterRiskSuggestRiskTvWay;//评估方法
        @BindView(R.id.adapter_risk_suggest_risk_lin_1)
        LinearLayout adapterRiskSuggestRiskLin1;//盘点 布局
        @BindView(R.id.adapter_risk_suggest_risk_tv_inventory)
        TextView adapterRiskSuggestRiskTvInventory;//盘点

        @BindView(R.id.adapter_risk_suggest_risk_lin)
        LinearLayout adapterRiskSuggestRiskLin;//抽取样本 布局
        @BindView(R.id.adapter_risk_suggest_risk_tv_extract_gross)
        TextView adapterRiskSuggestRiskTvExtractGross;//总体
        @BindView(R.id.adapter_risk_suggest_risk_tv_extract_ratio)
        TextView adapterRiskSuggestRiskTvExtractRatio;//抽取比例
        @BindView(R.id.adapter_risk_suggest_risk_tv_extract_check)
        TextView adapterRiskSuggestRiskTvExtractCheck;//抽取样本盘点检查

        @BindView(R.id.adapter_risk_suggest_risk_tv_analyze)
        TextView adapterRiskSuggestRiskTvAnalyze;//风险水平
        @BindView(R.id.adapter_risk_suggest_risk_tv_degree)
        TextView adapterRiskSuggestRiskTvDegree;//风险程度
        @BindView(R.id.adapter_risk_suggest_risk_tv_suggest)
        TextView adapterRiskSuggestRiskTvSuggest;//风险建议

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
