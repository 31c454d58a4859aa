/*
 * Lists app product records, writing each record's id, name, VIP type, original price and price as
 * text into its own field of the row.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;

import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int itemResLayout) {
        super(context, datas, itemResLayout);

        this.context = context;

    }
        @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        //处理listeview中具体数据

        AppProductInfo item = mDatas.get(position);
        // Appending "" turns each value into a string whatever its type; a null object value
        // appears as the text "null".
        holder.setText(R.id.tvIdValue, item.getId() + "");
        holder.setText(R.id.TvNameValue, item.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue, item.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue, item.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, item.getPrice() + "");
    }
}
