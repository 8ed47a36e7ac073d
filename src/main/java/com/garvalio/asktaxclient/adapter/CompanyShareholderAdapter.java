/*
 * Backs a list widget with BossBean entries, one row per shareholder with the name and the value
 * from getType, plus a right-hand label whose role is fixed by the chosen constructor. With two
 * arguments both flags stay false and the label reads 查看. Passing isEdit true makes the label read
 * 编辑 and send taps to the listener with the row position. Passing isRelevance first hides the
 * label. Edit mode needs the listener set before any tap. Rows are recycled through the ViewHolder
 * stored in the view tag.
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
import com.garvalio.asktaxclient.bean.BossBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

/**
 * 公司股东列表，每行显示股东姓名和持股。
 * 查看时右侧为“查看”（点整行），编辑时为“编辑”，关联方公司页不显示。
 */
public class CompanyShareholderAdapter extends BaseAdapter {
    /**
     * Only used to obtain the LayoutInflater for new rows.
     */
    private Context context;
    private List<BossBean> list;
    private boolean isEdit;      //编辑
    private boolean isRelevance; //关联方公司，只看不点
    private OnItemEditClickListenter onItemEditClickListenter;

    public CompanyShareholderAdapter(Context context, List<BossBean> list) {
        this.context = context;
        this.list = list;
    }

    public CompanyShareholderAdapter(Context context, List<BossBean> list, boolean isEdit) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
    }

    /**
     * The boolean comes first because a second (Context, List, boolean) constructor would clash
     * with the isEdit one.
     */
    public CompanyShareholderAdapter(boolean isRelevance, Context context, List<BossBean> list) {
        this.context = context;
        this.list = list;
        this.isRelevance = isRelevance;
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
        // Ids are positions, so they move when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_shareholder_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterCompanyShareholderTvName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterCompanyShareholderTvType.setText(StringUtil.getStringMsg(list.get(position).getType()));
        // Edit wins the test; no constructor sets both flags, so each mode reaches exactly one
        // branch.
        if (isEdit) {
            holder.adapterCompanyShareholderTvEdit.setText("编辑");
            holder.adapterCompanyShareholderTvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemEditClickListenter.onItemEditClick(position);
                }
            });
        } else if (isRelevance) {
            // GONE takes the label out of the layout, so no empty space remains.
            holder.adapterCompanyShareholderTvEdit.setVisibility(View.GONE);
        } else {
            // View mode attaches no click listener to the label here.
            holder.adapterCompanyShareholderTvEdit.setText("查看");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_company_shareholder_tv_name)
        TextView adapterCompanyShareholderTvName;
        @BindView(R.id.adapter_company_shareholder_tv_type)
        TextView adapterCompanyShareholderTvType;
        @BindView(R.id.adapter_company_shareholder_tv_edit)
        TextView adapterCompanyShareholderTvEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemEditClickListenter(OnItemEditClickListenter onItemEditClickListenter) {
        this.onItemEditClickListenter = onItemEditClickListenter;
    }

    public interface OnItemEditClickListenter {
        void onItemEditClick(int position);
    }
}
