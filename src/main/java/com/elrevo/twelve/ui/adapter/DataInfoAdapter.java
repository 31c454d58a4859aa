/*
 * Fills each list row with a DataInfo's title text and its cover image, loaded by URL through the
 * shared recycler adapter base that supplies mDatas and the holder helpers.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;

import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.DataInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DataInfoAdapter extends BaseRecylerAdapter<DataInfo> {
    /**
     * Kept from the constructor because loading an image by URL needs a context.
     */
    private Context context;
    public DataInfoAdapter(Context context, List<DataInfo> datas, int itemResLayout) {
        super(context, datas, itemResLayout);

        this.context = context;

    }
        @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        //处理listeview中具体数据

        DataInfo item = mDatas.get(position);
        holder.setText(R.id.iv_dian_text, item.getTitle());
        holder.setImageByUrl(context, R.id.iv_item_dian, item.getCover());
    }
}
