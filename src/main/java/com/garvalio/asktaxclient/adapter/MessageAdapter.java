/*
 * Supplies message entries to an AdapterView list, one row per entry showing its title, time and
 * content. setData swaps in a new list and triggers a redraw. getView reuses a recycled row when
 * given one and takes its ViewHolder from the row's tag instead of binding the views again.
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
import com.garvalio.asktaxclient.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    /**
     * Starts empty so the list shows no rows before setData; setData keeps the caller's list
     * reference rather than copying it.
     */
    private List<MessageBean.ListsBean> dataList = new ArrayList<>();   //当前数据
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageBean.ListsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids follow positions rather than entries.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row exists, so inflate one, bind a holder once and keep it
        // in the tag so later reuse skips the lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_message_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.adapterMessageTvTitle.setText(dataList.get(position).getTitle());
        holder.adapterMessageTvTime.setText(dataList.get(position).getAddTime());
        holder.adapterMessageTvContent.setText(dataList.get(position).getContent());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_message_tv_title)
        TextView adapterMessageTvTitle;
        @BindView(R.id.adapter_message_tv_time)
        TextView adapterMessageTvTime;
        @BindView(R.id.adapter_message_tv_content)
        TextView adapterMessageTvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
