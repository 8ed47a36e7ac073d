/*
 * Feeds order entries to an AdapterView list, one row per entry, and turns each entry's status
 * code into a status label, a colour and a set of visible action buttons. setData replaces the
 * list and asks for a redraw. getView reuses recycled rows through a holder stored in the row tag
 * and re-attaches click handlers that forward the row position to the single listener set by
 * setOnItemMoreClickListenter. That listener has to be set before any row button is tapped, since
 * each handler calls it directly.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.ResearcherBaen;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ModifiedAdapter extends BaseAdapter {
    /**
     * Empty until setData, so getCount is 0; setData keeps the caller's reference instead of
     * copying the list.
     */
    private List<ResearcherBaen> list = new ArrayList<>();
    private Context context;
    /**
     * Sole receiver of every row button tap; it stays null until setOnItemMoreClickListenter is
     * called.
     */
    private OnItemMoreClickListenter onItemMoreClickListenter;

    public ModifiedAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ResearcherBaen> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // No recycled row means inflate one and store its holder in the tag; otherwise the old
        // holder is reused, so the views below must be set again to replace the previous entry's
        // state.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_researcher_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // These three are hidden for every entry, whatever its status.
        holder.adapterResearcherTvGoalTitle.setVisibility(View.GONE);
        holder.adapterResearcherTvTimeTitle.setVisibility(View.GONE);
        holder.adapterResearcherTvTime.setVisibility(View.GONE);
        // Text fields go through StringUtil.getStringMsg before display, and the order number gets
        // a fixed prefix.
        holder.adapterResearcherTvNumber.setText("订单编号：" + StringUtil.getStringMsg(list.get(position).getOrderSn()));
        holder.adapterResearcherTvGoal.setText(StringUtil.getStringMsg(list.get(position).getPurpose()));
        holder.adapterResearcherTvCounselor.setText(StringUtil.getStringMsg(list.get(position).getUsername()));
        // Codes 1 to 7 each pick the label, colour and which of issue, cancel, affirm and look
        // show; a code outside that range matches no case, so a recycled row keeps the previous
        // entry's label and buttons.
        switch (list.get(position).getStatus()) {
            // Awaiting confirmation is the only status that shows the issue button, and affirm
            // reads as confirm plan.
            case 1:
                holder.adapterResearcherTvIssue.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvStatus.setText("待确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvAffirm.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvAffirm.setText("确认计划");
                break;
            // Status 2 keeps cancel and look but hides affirm.
            case 2:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("已确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                break;
            // Status 3 reuses the affirm button relabelled as finish plan; its click handler below
            // tells the two uses apart by status.
            case 3:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("进行中");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvAffirm.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvAffirm.setText("完成计划");
                break;
            // Statuses 4 to 7 show only the look button; 4 is coloured red like 1, while 5, 6 and
            // 7 use dark grey.
            case 4:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("待审核");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("已完成");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("已取消");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                break;
            case 7:
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvStatus.setText("未完成");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvLook.setVisibility(View.VISIBLE);
                break;
        }
        // Handlers are replaced on every bind so each one captures this call's position rather
        // than the one the recycled row showed before.
        holder.adapterResearcherIvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemCallPhoneClick(position);
            }
        });
        holder.adapterResearcherTvIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemIssueClick(position);
            }
        });
        holder.adapterResearcherTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemCancelClick(position);
            }
        });
        // The affirm handler reads the status again at tap time, so a status 1 entry reports
        // affirm and a status 3 entry reports finish; any other status sends nothing.
        holder.adapterResearcherTvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (list.get(position).getStatus()) {
                    case 1:
                        onItemMoreClickListenter.onItemAffirmClick(position);
                        break;
                    case 3:
                        onItemMoreClickListenter.onItemFinishClick(position);
                        break;
                }
            }
        });
        // Look is forwarded for every status, and it is the one button that each case 1 to 7
        // leaves visible.
        holder.adapterResearcherTvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemLookDetailClick(position);
            }
        });
        return view;
    }

    /**
     * Replaces any earlier listener; handlers read the field at tap time, so rows already drawn
     * report to the new one too.
     */
    public void setOnItemMoreClickListenter(OnItemMoreClickListenter onItemMoreClickListenter) {
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }

    /**
     * Callbacks receive the list position of the tapped row, for use with getItem.
     */
    public interface OnItemMoreClickListenter {
        void onItemCallPhoneClick(int position);

        void onItemIssueClick(int position);

        void onItemCancelClick(int position);

        void onItemAffirmClick(int position);

        void onItemFinishClick(int position);

        void onItemLookDetailClick(int position);
    }

    /**
     * Holds the row's views so a recycled row skips the id lookups; ButterKnife.bind fills the
     * fields through ModifiedAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_researcher_tv_number)
        TextView adapterResearcherTvNumber;
        @BindView(R.id.adapter_researcher_tv_status)
        TextView adapterResearcherTvStatus;
        @BindView(R.id.adapter_researcher_tv_goal_title)
        TextView adapterResearcherTvGoalTitle;
        @BindView(R.id.adapter_researcher_tv_goal)
        TextView adapterResearcherTvGoal;
        @BindView(R.id.adapter_researcher_tv_counselor)
        TextView adapterResearcherTvCounselor;
        @BindView(R.id.adapter_researcher_tv_time_title)
        TextView adapterResearcherTvTimeTitle;
        @BindView(R.id.adapter_researcher_tv_time)
        TextView adapterResearcherTvTime;
        @BindView(R.id.adapter_researcher_iv_call)
        ImageView adapterResearcherIvCall;
        @BindView(R.id.adapter_researcher_tv_cancel)
        TextView adapterResearcherTvCancel;
        @BindView(R.id.adapter_researcher_tv_issue)
        TextView adapterResearcherTvIssue;
        @BindView(R.id.adapter_researcher_tv_affirm)
        TextView adapterResearcherTvAffirm;
        @BindView(R.id.adapter_researcher_tv_look)
        TextView adapterResearcherTvLook;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
