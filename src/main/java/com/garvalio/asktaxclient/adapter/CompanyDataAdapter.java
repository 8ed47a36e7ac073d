/*
 * Backs a list widget with PartnerBean entries, one row per entry with name and type, plus a
 * right-hand label whose role depends on a mode fixed by the chosen constructor. The two-argument
 * constructor leaves both flags false, which is view mode, and the label reads 查看. The isEdit
 * constructor turns on edit mode: the label reads 编辑 and taps go to the listener with the row
 * position. The constructor taking isRelevance first hides the label. In edit mode the listener
 * must be set before a tap. Rows are reused through the ViewHolder kept in the view tag.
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
import com.garvalio.asktaxclient.bean.PartnerBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

/**
 * 关联企业列表，每行显示企业名称和企业类型。
 * 查看时右侧为“查看”（点整行），编辑时为“编辑”，关联方公司页不显示。
 */
public class CompanyDataAdapter extends BaseAdapter {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private List<PartnerBean> list;
    private boolean isEdit;      //编辑
    private boolean isRelevance; //关联方公司，只看不点
    private OnItemEditClickListenter onItemEditClickListenter;

    public CompanyDataAdapter(Context context, List<PartnerBean> list) {
        this.context = context;
        this.list = list;
    }

    public CompanyDataAdapter(Context context, List<PartnerBean> list, boolean isEdit) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
    }

    /**
     * The boolean comes first because a second (Context, List, boolean) constructor would clash
     * with the isEdit one.
     */
    public CompanyDataAdapter(boolean isRelevance, Context context, List<PartnerBean> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_data_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.adapterCompanyDataTvName.setText(StringUtil.getStringMsg(list.get(position).getName()));
        holder.adapterCompanyDataTvType.setText(StringUtil.getStringMsg(list.get(position).getType()));
        // isEdit is tested first; each constructor sets at most one flag, so only one branch
        // matches a mode.
        if (isEdit) {
            holder.adapterCompanyDataTvEdit.setText("编辑");
            holder.adapterCompanyDataTvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemEditClickListenter.onItemEditClick(position);
                }
            });
        } else if (isRelevance) {
            // GONE drops the label from the row layout rather than leaving an empty gap.
            holder.adapterCompanyDataTvEdit.setVisibility(View.GONE);
        } else {
            // In view mode no listener is attached to the label here.
            holder.adapterCompanyDataTvEdit.setText("查看");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_company_data_tv_name)
        TextView adapterCompanyDataTvName;
        @BindView(R.id.adapter_company_data_tv_type)
        TextView adapterCompanyDataTvType;
        @BindView(R.id.adapter_company_data_tv_edit)
        TextView adapterCompanyDataTvEdit;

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
