/*
 * Shows plan entries in the main list row layout: a running number, purpose, time, name, and a
 * status badge with a progress bar. Numbering starts after an offset given at construction, so the
 * first row is numbered mySize + 1. Rows are recycled through a holder kept in each view's tag,
 * and the status code picks the progress, percentage and badge shown.
 */
package com.garvalio.asktaxclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.ProkectTaskBean;
import com.garvalio.asktaxclient.util.MyTextUtil;

import java.util.ArrayList;
import java.util.List;

public class Main1Adapter extends BaseAdapter {
    /**
     * Rows are inflated from this context rather than from the parent view's context.
     */
    private Context context;
    /**
     * The constructor always replaces this initial empty list with the list passed in, without
     * copying it.
     */
    private List<ProkectTaskBean.PlanListBean> list = new ArrayList<>();
    /**
     * Added to each row's number: with mySize 3, position 0 is numbered 4 and position 1 is
     * numbered 5.
     */
    private int mySize;

    public Main1Adapter(Context context, List<ProkectTaskBean.PlanListBean> list, int mySize) {
        this.context = context;
        this.list = list;
        this.mySize = mySize;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_main_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.adapterMainItemTvNumber.setText(MyTextUtil.textNumber(mySize + position + 1));
        viewHolder.adapterMainItemTvTitle.setText(list.get(position).getPurpose());
        viewHolder.adapterMainItemTvTime.setText(list.get(position).getTime());
        viewHolder.adapterMainItemTvName.setText(list.get(position).getName());
        // Codes 2 and 3 render the same, as in progress at 50 percent. Any other code leaves the
        // progress, percentage and badge views as the reused row last had them.
        switch (list.get(position).getStatus()) {
            case 1://未开始
                viewHolder.adapterMainItemPrg.setProgress(0);
                viewHolder.adapterMainItemTvValue.setText("0%");
                viewHolder.adapterMainItemTvStatus.setText("未开始");
                viewHolder.adapterMainItemTvStatus.setBackgroundResource(R.mipmap.weikaishi);
                break;
            case 2://进行中
                viewHolder.adapterMainItemPrg.setProgress(50);
                viewHolder.adapterMainItemTvValue.setText("50%");
                viewHolder.adapterMainItemTvStatus.setText("进行中");
                viewHolder.adapterMainItemTvStatus.setBackgroundResource(R.mipmap.jinxingzhong);
                break;
            case 3://显示为进行中
                viewHolder.adapterMainItemPrg.setProgress(50);
                viewHolder.adapterMainItemTvValue.setText("50%");
                viewHolder.adapterMainItemTvStatus.setText("进行中");
                viewHolder.adapterMainItemTvStatus.setBackgroundResource(R.mipmap.jinxingzhong);
                break;
            default:
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_main_item_tv_status)
        TextView adapterMainItemTvStatus;
        @BindView(R.id.adapter_main_item_tv_number)
        TextView adapterMainItemTvNumber;
        @BindView(R.id.adapter_main_item_tv_title)
        TextView adapterMainItemTvTitle;
        @BindView(R.id.adapter_main_item_tv_time)
        TextView adapterMainItemTvTime;
        @BindView(R.id.adapter_main_item_tv_name)
        TextView adapterMainItemTvName;
        @BindView(R.id.adapter_main_item_prg)
        ProgressBar adapterMainItemPrg;
        @BindView(R.id.adapter_main_item_tv_value)
        TextView adapterMainItemTvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
