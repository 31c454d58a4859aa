/*
 * Binds FilesEntity rows to a media grid item: audio entries get a fixed icon and their name, and
 * every other entry loads its path as an image and hides the name.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.FilesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<FilesEntity> {

    private Context context;

    public MediaAdapter(Context context, List<FilesEntity> datas, int itemResLayout) {
        super(context, datas, itemResLayout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Type 2 is the audio case; any other type value, including unknown ones, goes to the
        // image branch.
        if (mDatas.get(position).getType() == 2) {
            holder.setImageResource(R.id.iv_media, R.mipmap.audio);
            holder.setText(R.id.media_name, mDatas.get(position).getName());
            // Visibility is set in both branches so a recycled holder matches its new row.
            holder.getView(R.id.media_name).setVisibility(View.VISIBLE);
        } else {
            holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getPath());
            Log.e("-------path",mDatas.get(position).getPath());

            holder.getView(R.id.media_name).setVisibility(View.GONE);
        }
    }
}
