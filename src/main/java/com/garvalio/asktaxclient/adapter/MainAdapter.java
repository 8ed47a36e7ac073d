/*
 * Shows improvement entries in the main list row layout: a number counted from 1, purpose, a
 * start-to-end time range, name, and a status badge with a progress bar. The list is fixed at
 * construction and held without copying. Rows are recycled through the holder kept in each view's
 * tag, and the status code decides the progress, percentage and badge shown.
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

import java.util.List;

public class MainAdapter extends BaseAdapter {

    private List<ProkectTaskBean.ImproveListBean> list;
    /**
     * Rows are inflated from this context, not from the parent view's context.
     */
    private Context context;

    public MainAdapter(Context context, List<ProkectTaskBean.ImproveListBean> list) {
        this.list = list;
        this.context = context;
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
        // Numbering has no offset, so position 0 is numbered 1.
        viewHolder.adapterMainItemTvNumber.setText(MyTextUtil.textNumber(position + 1));
        viewHolder.adapterMainItemTvTitle.setText(list.get(position).getPurpose());
        // Start and end are joined with " - ", so start "A" and end "B" show as "A - B".
        viewHolder.adapterMainItemTvTime.setText(list.get(position).getStartTime() + " - " + list.get(position).getEndTime());
        viewHolder.adapterMainItemTvName.setText(list.get(position).getName());
        // Status 1 sets 0 percent and the not-started badge, while 2 and 3 both set 50 percent and
        // the in-progress badge. Other codes set none of these views, so a recycled row keeps its
        // previous values.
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

    /**
     * Holder kept in each row view's tag, bound once when the row is first inflated.
     */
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
