/*
 * Fills the rows of a list from MyApplyForBean items and reuses row views through a ViewHolder
 * stored as the view tag. getView writes the order number, name and time, then uses getStatus to
 * pick the status label, its colour and whether adapterMyApplyLin is shown. It also wires eight
 * action views. Each action forwards the row position to one method of OnItemMoreClickListenter,
 * which the host registers through setOnItemMoreClickListenter; the adapter itself acts on none of
 * the clicks.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.MyApplyForBean;

import java.util.List;

public class MyApplyForAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is held by reference, not copied, so later changes to it appear once the
     * caller triggers a redraw, for example through notifyDataSetChanged.
     */
    private List<MyApplyForBean> list;

    public MyApplyForAdapter(Context context, List<MyApplyForBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of reading sizes from
        // null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row is available. A new row is inflated with
        // attachToRoot false, because the list attaches it itself, and its holder is stored as the
        // tag so later reuse skips the id lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_apply_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row still carries the holder that was set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is rewritten on each call because a reused row may still show the data of
        // another position.
        holder.adapterMyApplyTvNumber.setText("申请编号：" + list.get(position).getOrderSn());
        holder.adapterMyApplyTvTitle.setText(list.get(position).getName());
        holder.adapterMyApplyTvTime.setText(list.get(position).getAddTime());
        // The status selects the label text, its colour and the visibility of adapterMyApplyLin;
        // each of the five cases hides adapterMyApplyTvMsg.
        switch (list.get(position).getStatus()) {
            case 0:
                // Statuses 0 to 3 show adapterMyApplyLin; only status 4 hides it.
                holder.adapterMyApplyLin.setVisibility(View.VISIBLE);
                holder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                holder.adapterMyApplyTvStatus.setText("待开始");
                holder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#FF5D5D"));
                break;
            case 1:
                holder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                holder.adapterMyApplyLin.setVisibility(View.VISIBLE);
                holder.adapterMyApplyTvStatus.setText("待领取");
                holder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                holder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                holder.adapterMyApplyLin.setVisibility(View.VISIBLE);
                holder.adapterMyApplyTvStatus.setText("进行中");
                holder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#3969FD"));
                break;
            case 3:
                holder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                holder.adapterMyApplyLin.setVisibility(View.VISIBLE);
                holder.adapterMyApplyTvStatus.setText("已完成");
                holder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            // Status 4 hides adapterMyApplyLin as well as the message view.
            case 4:
                holder.adapterMyApplyTvMsg.setVisibility(View.GONE);
                holder.adapterMyApplyLin.setVisibility(View.GONE);
                holder.adapterMyApplyTvStatus.setText("未完成");
                holder.adapterMyApplyTvStatus.setTextColor(Color.parseColor("#333333"));
                break;
        }

        // Each bind replaces the listeners left by the row's earlier binding, so a recycled row
        // reports its current position, captured through the final parameter. For example, a row
        // reused for position 7 calls onItemMoreUpDataClick(7).
        holder.adapterMyApplySubmitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not at bind time, so
                // setOnItemMoreClickListenter can be called after rows are already shown.
                onItemMoreClickListenter.onItemMoreUpDataClick(position);
            }
        });
        holder.adapterMyApplyLookData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreLookDataClick(position);
            }
        });
        holder.adapterMyApplyReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemReceiptClick(position);
            }
        });
        holder.adapterMyApplyLookPact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreLookPactClick(position);
            }
        });
        holder.adapterMyApplyResearcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemResearcherClick(position);
            }
        });
        holder.adapterMyApplyConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemMoreConfirmationClick(position);
            }
        });
        holder.adapterMyApplyRiskBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemRiskBookPactClick(position);
            }
        });
        holder.adapterMyApplyModified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMoreClickListenter.onItemModifiedClick(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the fourteen views of one row; the field names must match those assigned by the
     * binding class that ButterKnife.bind looks up.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_my_apply_tv_number)
        TextView adapterMyApplyTvNumber;
        @BindView(R.id.adapter_my_apply_tv_status)
        TextView adapterMyApplyTvStatus;
        @BindView(R.id.adapter_my_apply_tv_title)
        TextView adapterMyApplyTvTitle;
        @BindView(R.id.adapter_my_apply_tv_msg)
        TextView adapterMyApplyTvMsg;
        @BindView(R.id.adapter_my_apply_tv_time)
        TextView adapterMyApplyTvTime;
        @BindView(R.id.adapter_my_apply_submit_data)
        TextView adapterMyApplySubmitData;
        @BindView(R.id.adapter_my_apply_look_data)
        TextView adapterMyApplyLookData;
        @BindView(R.id.adapter_my_apply_receipt)
        TextView adapterMyApplyReceipt;
        @BindView(R.id.adapter_my_apply_look_pact)
        TextView adapterMyApplyLookPact;
        @BindView(R.id.adapter_my_apply_researcher)
        TextView adapterMyApplyResearcher;
        @BindView(R.id.adapter_my_apply_confirmation)
        TextView adapterMyApplyConfirmation;
        @BindView(R.id.adapter_my_apply_risk_book)
        TextView adapterMyApplyRiskBook;
        @BindView(R.id.adapter_my_apply_modified)
        TextView adapterMyApplyModified;

        @BindView(R.id.adapter_my_apply_lin)
        LinearLayout adapterMyApplyLin;

        /**
         * ButterKnife.bind finds the class named after this class's binary name plus _ViewBinding
         * and runs its constructor, which fills every annotated field from view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * There is one callback per action view, and each one receives only the row position, so the
     * implementation resolves the item itself, for example through getItem(position).
     */
    public interface OnItemMoreClickListenter {
        void onItemMoreUpDataClick(int position);

        void onItemMoreLookDataClick(int position);

        void onItemMoreLookPactClick(int position);

        void onItemReceiptClick(int position);

        void onItemResearcherClick(int position);

        void onItemMoreConfirmationClick(int position);

        void onItemRiskBookPactClick(int position);

        void onItemModifiedClick(int position);
    }

    private OnItemMoreClickListenter onItemMoreClickListenter;

    /**
     * Replaces any previous listener; rows already drawn use the new one on their next click.
     */
    public void setOnItemMoreClickListenter(OnItemMoreClickListenter onItemMoreClickListenter) {
        this.onItemMoreClickListenter = onItemMoreClickListenter;
    }
}
