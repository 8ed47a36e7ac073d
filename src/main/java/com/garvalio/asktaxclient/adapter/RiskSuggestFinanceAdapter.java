/*
 * Shows a list of financial people as an expandable list where each entry is a header row with
 * name and age and exactly one child row with cert, job and experience read from the same entry.
 * Both row kinds reuse recycled views through a holder stored in the view tag, and each holder
 * gets its fields through ButterKnife, which uses the matching binding class. Every cell passes
 * its value through StringUtil.getStringMsg before display.
 */
package com.garvalio.asktaxclient.adapter;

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

/**
 * 描述:
 * 风险建议的adapter
 */
public class RiskSuggestFinanceAdapter extends BaseExpandableListAdapter {
    /**
     * Replaced in the constructor by the caller's list reference, so the empty default is never
     * read once construction finishes; it must be non-null, since every count and lookup indexes
     * into it.
     */
    List<RiskSuggestBean. FinancialList> list=new ArrayList<>();

    public RiskSuggestFinanceAdapter(List<RiskSuggestBean.FinancialList> financialLists) {
        this.list=financialLists;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * Fixed at one, so the child view for group g always renders fields of list item g; there is
     * no separate child data.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        //一级元素有几个二级元素
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        //一级元素id
        return groupPosition;
    }

    /**
     * With one child per group, childPosition is always 0 here, so child ids repeat across groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        //二级元素id
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        //id 是否唯一
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //一级元素布局
        GroupViewHolder viewHolder = null;
        // A null convertView means no recycled row is available: inflate with attachToRoot false
        // so the list itself attaches it, and keep the holder in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_share_partent_item, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled group row came from this method, so its tag holds a GroupViewHolder and
            // no id lookup is repeated.
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        viewHolder.adapterRiskSharePartentName.setText(StringUtil.getStringMsg(list.get(groupPosition).getName()));
          viewHolder.adapterRiskSharePartentAge.setText(StringUtil.getStringMsg(list.get(groupPosition).getAge()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //二级元素布局
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risk_finance_child_item, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Child fields are read from the group's item rather than by childPosition, since each
        // group has exactly one child.
        viewHolder.adapterRiskFinanceChildIdentity.setText(StringUtil.getStringMsg(list.get(groupPosition).getCert()));
        viewHolder.adapterRiskFinanceChildCensus.setText(StringUtil.getStringMsg(list.get(groupPosition).getJob()));
        viewHolder.adapterRiskFinanceChildIntro.setText(StringUtil.getStringMsg(list.get(groupPosition).getExperience()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
       //设置二级元素是可点击的，true
        return true;
    }

    //一级元素的viewHolder
    static class GroupViewHolder {
        @BindView(R.id.adapter_risk_share_partent_name)
        TextView adapterRiskSharePartentName;
        @BindView(R.id.adapter_risk_share_partent_age)
        TextView adapterRiskSharePartentAge;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //二级元素的viewHolder
    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_finance_child_identity)
        TextView adapterRiskFinanceChildIdentity;
        @BindView(R.id.adapter_risk_finance_child_census)
        TextView adapterRiskFinanceChildCensus;
        @BindView(R.id.adapter_risk_finance_child_intro)
        TextView adapterRiskFinanceChildIntro;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
