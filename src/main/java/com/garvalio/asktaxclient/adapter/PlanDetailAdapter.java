/*
 * Shows a list of PlanDetailBean.DataBean rows, each with a one-based number, a name and one
 * button whose text, background and text colour follow the item's status. setData swaps in a new
 * list and redraws the rows. A click on the button passes the position and the item's current
 * status to the OnItemAffirmClickListenter registered through setOnItemAffirmClickListenter.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.PlanDetailBean;
import com.garvalio.asktaxclient.util.MyTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so that getCount and getView work before setData is first called.
     */
    private List<PlanDetailBean.DataBean> list = new ArrayList<>();

    public PlanDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, and notifies the list view so it rebinds the
     * visible rows against the new data.
     */
    public void setData(List<PlanDetailBean.DataBean> data) {
        this.list = data;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_plan_detail_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The number is one-based: position 0 passes 1 to MyTextUtil.textNumber.
        holder.adapterPlanDetailTvNumber.setText(MyTextUtil.textNumber(position + 1));
        holder.adapterPlanDetailTvTitle.setText(list.get(position).getName());

        // Status 0 gets the filled button background with white text, statuses 1 and 3 share the
        // gray border drawable and gray text, and status 2 uses the blue border with blue text.
        switch (list.get(position).getStatus()) {
            case 0:
                holder.adapterPlanDetailTvAffirm.setBackgroundResource(R.drawable.item_button_back);
                holder.adapterPlanDetailTvAffirm.setText("确认");
                holder.adapterPlanDetailTvAffirm.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                holder.adapterPlanDetailTvAffirm.setBackgroundResource(R.drawable.item_border_gray_5);
                holder.adapterPlanDetailTvAffirm.setText("已确认");
                holder.adapterPlanDetailTvAffirm.setTextColor(Color.parseColor("#cccccc"));
                break;
            case 2:
                holder.adapterPlanDetailTvAffirm.setBackgroundResource(R.drawable.item_border_blue);
                holder.adapterPlanDetailTvAffirm.setText("顾问确认");
                holder.adapterPlanDetailTvAffirm.setTextColor(Color.parseColor("#3969FD"));
                break;
            case 3:
                holder.adapterPlanDetailTvAffirm.setBackgroundResource(R.drawable.item_border_gray_5);
                holder.adapterPlanDetailTvAffirm.setText("重新提交");
                holder.adapterPlanDetailTvAffirm.setTextColor(Color.parseColor("#cccccc"));
                break;
        }

        holder.adapterPlanDetailTvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the list at click time, not at bind time, so after
                // setData the callback receives the new list's value for that position.
                onItemAffirmClickListenter.onItemAffirmClick(position,list.get(position).getStatus());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_plan_detail_tv_number)
        TextView adapterPlanDetailTvNumber;
        @BindView(R.id.adapter_plan_detail_tv_title)
        TextView adapterPlanDetailTvTitle;
        @BindView(R.id.adapter_plan_detail_tv_affirm)
        TextView adapterPlanDetailTvAffirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The status arrives with the position so the host can choose what to do without reading the
     * item again.
     */
    public interface OnItemAffirmClickListenter {
        void onItemAffirmClick(int position,int status);
    }

    private OnItemAffirmClickListenter onItemAffirmClickListenter;

    /**
     * Replaces any earlier listener; rows already drawn use it on their next click, because the
     * click handler reads this field only at that moment.
     */
    public void setOnItemAffirmClickListenter(OnItemAffirmClickListenter onItemAffirmClickListenter) {
        this.onItemAffirmClickListenter = onItemAffirmClickListenter;
    }

}
