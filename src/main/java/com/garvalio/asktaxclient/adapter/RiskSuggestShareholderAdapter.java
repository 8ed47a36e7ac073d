/*
 * Backs an expandable list with BossListBean entries. Each shareholder is one group row with name
 * and age, and expanding it shows one child row with the ID card, family and content fields of the
 * same bean. Group and child both read from list at groupPosition, so a group and its child always
 * show the same shareholder. Group and child rows use separate layouts and holders, each stored in
 * the row's view tag for reuse.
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

import java.util.List;

/**
 * 描述:
 * 股东信息的adapter：一级为姓名、年龄，展开后为身份证号、家庭情况、简介
 */
public class RiskSuggestShareholderAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to inflate group and child rows.
     */
    private Context mcontext;
    private List<RiskSuggestBean.BossListBean> list;

    public RiskSuggestShareholderAdapter(Context context, List<RiskSuggestBean.BossListBean> list) {
        this.mcontext = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * Every group has exactly one child, which shows the rest of that shareholder's fields.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own bean, since the child row shows more of the same
        // shareholder; childPosition plays no part.
        return list.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position in list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0, so every child id is 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder;
        // A null convertView means a new group row: inflate it and keep its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_risk_share_partent_item, parent, false);
            gholder = new GroupViewHolder(convertView);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }
        gholder.adapterRiskSharePartentName.setText(StringUtil.getStringMsg(list.get(groupPosition).getName()));
        gholder.adapterRiskSharePartentAge.setText(StringUtil.getStringMsg(list.get(groupPosition).getAge()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder cholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_risk_share_child_item, parent, false);
            cholder = new ChildViewHolder(convertView);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildViewHolder) convertView.getTag();
        }
        // Only groupPosition picks the bean; childPosition is always 0 and is not used.
        cholder.adapterRiskShareChildCard.setText(StringUtil.getStringMsg(list.get(groupPosition).getCardNum())); //身份证号
        cholder.adapterRiskShareChildFamily.setText(StringUtil.getStringMsg(list.get(groupPosition).getFamily())); //家庭情况
        cholder.adapterRiskShareChildContent.setText(StringUtil.getStringMsg(list.get(groupPosition).getContent())); //简介
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the child row take clicks and selection.
        return true;
    }

    /**
     * Caches the group row's two TextViews so lookup runs once per inflated row.
     */
    static class GroupViewHolder {
        @BindView(R.id.adapter_risk_share_partent_name)
        TextView adapterRiskSharePartentName;
        @BindView(R.id.adapter_risk_share_partent_age)
        TextView adapterRiskSharePartentAge;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Caches the child row's three TextViews for the same reason.
     */
    static class ChildViewHolder {
        @BindView(R.id.adapter_risk_share_child_card)
        TextView adapterRiskShareChildCard;
        @BindView(R.id.adapter_risk_share_child_family)
        TextView adapterRiskShareChildFamily;
        @BindView(R.id.adapter_risk_share_child_content)
        TextView adapterRiskShareChildContent;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
