/*
 * Backs a list widget with AddCompanybean entries, one row per entry showing the name and leader
 * text. Taps on a row's edit label go to a listener as the row position. getView reuses recycled
 * rows by keeping each row's ViewHolder in the view tag, so each row is inflated and looked up
 * only once. The listener must be set through setOnItemEditClickListenter before an edit label can
 * be tapped, because onClick calls it directly.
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
import com.garvalio.asktaxclient.bean.AddCompanybean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

/**
 * 新增公司页的关联企业列表，每行显示公司名称、法定代表人和编辑。
 */
public class AddCompanyAdapter extends BaseAdapter {
    private List<AddCompanybean> list;
    /**
     * Set from outside; receives the position of the row whose edit label was tapped.
     */
    private OnItemEditClickListenter onItemEditClickListenter;

    /**
     * The list is kept by reference, so the caller's add/set/remove show after
     * notifyDataSetChanged.
     */
    public AddCompanyAdapter(List<AddCompanybean> list) {
        this.list = list;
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
        // The id is the position, so ids change when entries are added or removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: it is inflated with attachToRoot false, because the
        // list adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_company_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterAddCompanyTvName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterAddCompanyTvLegal.setText(StringUtil.getStringMsg(list.get(position).getLeader()));
        // Each bind sets a new listener over the old one, so a recycled row reports its current
        // position.
        holder.adapterAddCompanyTvEdit.setOnClickListener(new View.OnClickListener() {   //编辑
            @Override
            public void onClick(View view) {
                onItemEditClickListenter.setEditClickListenter(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_add_company_tv_name)
        TextView adapterAddCompanyTvName;
        @BindView(R.id.adapter_add_company_tv_legal)
        TextView adapterAddCompanyTvLegal;
        @BindView(R.id.adapter_add_company_tv_edit)
        TextView adapterAddCompanyTvEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemEditClickListenter(OnItemEditClickListenter onItemEditClickListenter) {
        this.onItemEditClickListenter = onItemEditClickListenter;
    }

    public interface OnItemEditClickListenter {
        void setEditClickListenter(int position);
    }
}
