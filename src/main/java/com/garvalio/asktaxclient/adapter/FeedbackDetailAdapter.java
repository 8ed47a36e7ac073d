/*
 * Shows a list of feedback entries, one row each with the entry's time and its content text. The
 * list starts empty and setData replaces it whole, which redraws the list. getView recycles rows
 * through a holder kept in each row view's tag. Where the content holds the reply marker, only the
 * text after the marker is shown.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.FeedbackBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so the adapter can be attached before any data arrives. If setData
     * later passes null, getCount reports zero rows, so no item is read.
     */
    private List<FeedbackBean> feedbackBeans = new ArrayList<>();

    @Override
    public int getCount() {
        return feedbackBeans == null ? 0 : feedbackBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbackBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feedback_detail_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.adapterFeedbackTime.setText(feedbackBeans.get(position).getAddTime());
        // The marker is five characters long, so adding 5 to its index skips the marker itself.
        // Content "a回复内容:ok" has the marker at index 1, so the row shows substring(6), which is
        // "ok". Content without the marker is shown whole.
        if (StringUtil.getString(feedbackBeans.get(position).getContent()).indexOf("回复内容:") == -1) {
            viewHolder.adapterFeedbackContext.setText(feedbackBeans.get(position).getContent());
        } else {
            viewHolder.adapterFeedbackContext.setText(feedbackBeans.get(position).getContent().substring(
                    feedbackBeans.get(position).getContent().indexOf("回复内容:") + 5));

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_feedback_time)
        TextView adapterFeedbackTime;
        @BindView(R.id.adapter_feedback_context)
        TextView adapterFeedbackContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear at the next
     * redraw.
     */
    public void setData(List<FeedbackBean> feedbackBeans) {
        this.feedbackBeans = feedbackBeans;
        notifyDataSetChanged();
    }
}
