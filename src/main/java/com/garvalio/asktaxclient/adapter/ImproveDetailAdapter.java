/*
 * Lists the matter entries passed to the constructor, one row each showing the entry's matter
 * text. getView reuses a row view when one is handed back and recovers its holder from the view's
 * tag. So each row's views are looked up only when that row is first inflated.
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
import com.garvalio.asktaxclient.bean.ImproveDetailBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

public class ImproveDetailAdapter extends BaseAdapter {
    /**
     * Set only by the constructor and held as given, so the rows change only if the caller changes
     * this same list. A null list counts as no rows.
     */
    private List<ImproveDetailBean.MatterBean> matter;

    public ImproveDetailAdapter(List<ImproveDetailBean.MatterBean> matter) {
        this.matter = matter;
    }

    @Override
    public int getCount() {
        return matter == null ? 0 : matter.size();
    }

    @Override
    public Object getItem(int position) {
        return matter.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot in the list, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_improve_detail_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.adapterImproveDetailName.setText(StringUtil.getString(matter.get(position).getMatter()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_improve_detail_name)
        TextView adapterImproveDetailName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
