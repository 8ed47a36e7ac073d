/*
 * Lists ResearcherBaen orders in a list view, one recycled row per item. setData swaps in a new
 * list and asks the list view to redraw. getView reuses a ViewHolder kept in the row's tag, fills
 * the text fields, and picks the status label, colour and visible action buttons from the status
 * code. It also routes the five clickable controls to one OnItemMoreClickListenter, passing the
 * row position. Set that listener before the user can tap a row, because every click calls it
 * directly.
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

import java.util.ArrayList;
import java.util.List;

public class ResearcherAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until setData is called.
     */
    private List<ResearcherBaen> list = new ArrayList<>();
    private Context context;
    private OnItemMoreClickListenter onItemMoreClickListenter;

    public ResearcherAdapter(Context context) {
        this.context = context;
    }



    /**
     * Keeps the caller's list itself, not a copy. Later edits to that list show up on the next
     * redraw. The list must not be null, because getCount calls size() on it.
     */
    public void setData(List<ResearcherBaen> list){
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
        // The id is just the position, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means a fresh row must be inflated. Otherwise the row is recycled and
        // its holder is read back from the tag.
        if (convertView == null){
            // The parent is passed so the row's layout params are resolved, with attachToRoot
            // false because the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_researcher_list_item,viewGroup,false);
            holder = new ViewHolder(convertView);
            // Without the tag, a recycled row would have no holder and the cast below would fail.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Puts a fixed label in front of the order number, unlike the other text fields, which are
        // shown raw.
        holder.adapterResearcherTvNumber.setText("订单编号：" + list.get(position).getOrderSn());
        holder.adapterResearcherTvGoal.setText(list.get(position).getPurpose());
        holder.adapterResearcherTvCounselor.setText(list.get(position).getUsername());
        holder.adapterResearcherTvTime.setText(list.get(position).getTime());
        // Chooses the label, colour and action buttons from the status code. For example, status 2
        // shows the confirmed label in #3969FD with only cancel visible. Status 1 also shows
        // confirm and issue, and statuses 3 to 5 hide all three. A code outside 1 to 5 matches no
        // case, so a recycled row keeps the label, colour and buttons of the item it last showed.
        switch (list.get(position).getStatus()) {
            case 1: //待确认
                holder.adapterResearcherTvStatus.setText("待确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                holder.adapterResearcherTvAffirm.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvIssue.setVisibility(View.VISIBLE);
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                break;
            case 2: //已确认
                holder.adapterResearcherTvStatus.setText("已确认");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvCancel.setVisibility(View.VISIBLE);
                break;
            case 3: //风险评估
                holder.adapterResearcherTvStatus.setText("风险评估");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#3969FD"));
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                break;
            case 4: //已完成
                holder.adapterResearcherTvStatus.setText("已完成");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                break;
            case 5: //已取消
                holder.adapterResearcherTvStatus.setText("已取消");
                holder.adapterResearcherTvStatus.setTextColor(Color.parseColor("#333333"));
                holder.adapterResearcherTvAffirm.setVisibility(View.GONE);
                holder.adapterResearcherTvIssue.setVisibility(View.GONE);
                holder.adapterResearcherTvCancel.setVisibility(View.GONE);
                break;
        }

        // Listeners are set again on every bind, so a recycled row reports its current position
        // and not the one it was first made for. The final position parameter is captured by each
        // anonymous listener.
        holder.adapterResearcherIvCall.setOnClickListener(new View.OnClickListener() {   //打电话
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemCallPhoneClick(position);
            }
        });

        holder.adapterResearcherTvAffirm.setOnClickListener(new View.OnClickListener() {      //确定
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemAffirmClick(position);
            }
        });

        // The detail control is never hidden by the status switch, so every row can open details.
        holder.adapterResearcherTvLook.setOnClickListener(new View.OnClickListener() {         //查看详情
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemLookDetailClick(position);
            }
        });

        holder.adapterResearcherTvIssue.setOnClickListener(new View.OnClickListener() {           //发布
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemIssueClick(position);
            }
        });

        holder.adapterResearcherTvCancel.setOnClickListener(new View.OnClickListener() {        //取消
            @Override
            public void onClick(View view) {
                onItemMoreClickListenter.onItemCancelClick(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views so recycling skips repeated view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_researcher_tv_number)
        TextView adapterResearcherTvNumber;
        @BindView(R.id.adapter_researcher_tv_status)
        TextView adapterResearcherTvStatus;
        @BindView(R.id.adapter_researcher_tv_goal)
        TextView adapterResearcherTvGoal;
        @BindView(R.id.adapter_researcher_tv_counselor)
        TextView adapterResearcherTvCounselor;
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
            // Fills the annotated fields through the generated
            // ResearcherAdapter$ViewHolder_ViewBinding. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Only one receives the row clicks.
     */
    public void setOnItemMoreClickListenter(OnItemMoreClickListenter onItemMoreClickListenter){
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }

    /**
     * Each callback gets the row position, an index into the list passed to setData, so the
     * receiver can fetch the order with getItem.
     */
    public interface OnItemMoreClickListenter{
        void onItemCallPhoneClick(int position);
        void onItemAffirmClick(int position);
        void onItemLookDetailClick(int position);
        void onItemIssueClick(int position);
        void onItemCancelClick(int position);
    }
}
