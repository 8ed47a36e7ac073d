/*
 * Feeds an expandable list with one group per joined company. The group row shows the company
 * name, and its one child row shows six details of the same company. The child view does not use
 * getChild. It reads straight from the group's JoinCompanyList entry, so group and child always
 * describe the same record. Every value is passed through StringUtil.getStringMsg before it is
 * shown. Group and child rows are recycled through holders kept in each view's tag.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.RiskSuggestBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskSuggestCompanyAdapter extends BaseExpandableListAdapter {
    /**
     * The empty initial list is always replaced by the constructor argument. The caller's list is
     * held by reference, not copied.
     */
    private List<RiskSuggestBean.JoinCompanyList> partnerLists = new ArrayList<>();
    private Context mcontext;

    public RiskSuggestCompanyAdapter(Context context,List<RiskSuggestBean.JoinCompanyList> list) {
        this.mcontext = context;
        this.partnerLists = list;

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return partnerLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, whatever its data.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return partnerLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns a constant rather than data. getChildView reads the company from partnerLists by
        // groupPosition instead.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the positions in partnerLists.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, every child id is 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder;
        // A null convertView means inflating a new group row. Otherwise the recycled row's holder
        // is read from its tag.
        if (convertView == null){
            // attachToRoot is false because the expandable list adds the row itself, while parent
            // still supplies its layout params.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_risk_company_partent_item,parent,false);
            gholder = new GroupViewHolder(convertView);
            convertView.setTag(gholder);
        }else {
            gholder = (GroupViewHolder) convertView.getTag();
        }
        gholder.adapterRiskCompanyPartentName.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getName()));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder cholder;
        // Child rows are recycled the same way as group rows, with their own holder type and
        // layout.
        if (convertView == null){
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_risk_company_child_item,parent,false);
            cholder = new ChildViewHolder(convertView);
            convertView.setTag(cholder);
        }else {
            cholder = (ChildViewHolder) convertView.getTag();
        }
        // All six values come from the group entry at groupPosition. childPosition is ignored
        // because each group has only one child.
        cholder.adapterRiskShareChildNature.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getType())); //企业类型
        cholder.adapterRiskShareChildCapital.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getMoney())); //注册资本
        cholder.adapterRiskShareChildTime.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getRegTime())); //注册日期
        cholder.adapterRiskShareChildLegal.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getLeader()));//法人
        cholder.adapterRiskShareChildSupervisor.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getSupervisors()));//监事
        cholder.adapterRiskShareChildRatio.setText(StringUtil.getStringMsg(partnerLists.get(groupPosition).getShareholders())); //股权比例
        return convertView;
    }

    /**
     * Holds the group row's only text view, the company name.
     */
    static class GroupViewHolder {
        @BindView(R.id.adapter_risk_company_partent_name)
        TextView adapterRiskCompanyPartentName;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the six detail text views of a child row, filled by the matching _ViewBinding class.
     */
    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_share_child_nature)
        TextView adapterRiskShareChildNature;
        @BindView(R.id.adapter_risk_share_child_capital)
        TextView adapterRiskShareChildCapital;
        @BindView(R.id.adapter_risk_share_child_time)
        TextView adapterRiskShareChildTime;
        @BindView(R.id.adapter_risk_share_child_legal)
        TextView adapterRiskShareChildLegal;
        @BindView(R.id.adapter_risk_share_child_supervisor)
        TextView adapterRiskShareChildSupervisor;
        @BindView(R.id.adapter_risk_share_child_ratio)
        TextView adapterRiskShareChildRatio;

        public ChildViewHolder(View view) {
            // Fills the fields through RiskSuggestCompanyAdapter$ChildViewHolder_ViewBinding. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
