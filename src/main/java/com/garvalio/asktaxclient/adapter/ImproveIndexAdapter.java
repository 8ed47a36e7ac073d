/*
 * Lists monthly data entries, each row showing a month, a money value and the user's remark. A row
 * whose remark is empty shows an editable field, and edits there go with the row's current
 * position to the listener set through setOnItemEditListenter. A row that has a remark shows it as
 * read-only text. Rows are recycled, so each holder records the position it is bound to and keeps
 * at most one text watcher for its life.
 */
package com.garvalio.asktaxclient.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.bean.ImproveDetailBean;
import com.garvalio.asktaxclient.util.StringUtil;

import java.util.List;

public class ImproveIndexAdapter extends BaseAdapter {

    private List<ImproveDetailBean.MatterBean.DataBean> data;

    /**
     * Must be set before the user types into a remark field, because afterTextChanged calls it
     * without a null check.
     */
    private OnItemEditListenter onItemEditListenter;

    public ImproveIndexAdapter(List<ImproveDetailBean.MatterBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_improve_index_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This is set before the texts below. On a reused field with a watcher already attached,
        // setText fires afterTextChanged, which then reports that text under this row's new
        // position.
        viewHolder.position = position;
        viewHolder.adapterImproveIndexMonth.setText(StringUtil.getString(data.get(position).getMonth()));
        viewHolder.adapterImproveIndexMoney.setText(StringUtil.getString(data.get(position).getMoney()));
        viewHolder.adapterImproveIndexContext.setText(StringUtil.getString(data.get(position).getUserRemarks()));
        // Exactly one of the two remark views is made visible. An empty remark shows the editable
        // field, and a remark such as "ok" shows the read-only text.
        if (StringUtil.getString(data.get(position).getUserRemarks()).isEmpty()) {
            viewHolder.adapterImproveIndexContextTv.setVisibility(View.GONE);
            viewHolder.adapterImproveIndexContext.setVisibility(View.VISIBLE);
            // This listener replaces any the reused EditText had; the row's one text watcher is
            // added on the first focus gain.
            viewHolder.adapterImproveIndexContext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The null check stops a reused row from adding another watcher each time it
                    // regains focus, so one edit calls the listener once.
                    if (hasFocus && viewHolder.watcher == null) {
                        // The watcher reads the position this row is bound to now, so after reuse
                        // it reports edits under the item the row shows.
                        viewHolder.watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                onItemEditListenter.setEditListenter(editable, viewHolder.position);
                            }
                        };
                        viewHolder.adapterImproveIndexContext.addTextChangedListener(viewHolder.watcher);
                    }
                }
            });
        } else {
            viewHolder.adapterImproveIndexContextTv.setVisibility(View.VISIBLE);
            viewHolder.adapterImproveIndexContext.setVisibility(View.GONE);
            viewHolder.adapterImproveIndexContextTv.setText(StringUtil.getString(data.get(position).getUserRemarks()));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_improve_index_month)
        TextView adapterImproveIndexMonth;
        @BindView(R.id.adapter_improve_index_money)
        TextView adapterImproveIndexMoney;
        @BindView(R.id.adapter_improve_index_context)
        EditText adapterImproveIndexContext;
        @BindView(R.id.adapter_improve_index_context_tv)
        TextView adapterImproveIndexContextTv;
        /**
         * Position of the item this recycled row now shows. It is updated on every getView call
         * and read by the watcher.
         */
        int position;
        /**
         * Null until the field first gains focus; after that it stays attached to the field for
         * the holder's life.
         */
        TextWatcher watcher;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemEditListenter(OnItemEditListenter onItemEditListenter) {
        this.onItemEditListenter = onItemEditListenter;
    }

    public interface OnItemEditListenter {
        void setEditListenter(Editable editable, int position);
    }
}
