package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrevo.twelve.R;
import com.elrevo.twelve.dao.MyDatabase;
import com.elrevo.twelve.dao.PhotosEntityDao;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Photo grid whose delete button removes a row from the database and from the list.
 */
public class PhotoAdapter extends BaseRecylerAdapter<PhotosEntity> {

    private Context context;
    private PhotosEntityDao dao;

    public PhotoAdapter(Context context, List<PhotosEntity> datas, int itemResLayout) {
        super(context, datas, itemResLayout);
        this.context = context;
        MyDatabase database = MyDatabase.getPhotoDatabase(context);
        dao = database.photosEntityDao();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A null path skips loading, so the holder may keep the image of the row it last showed.
        if (mDatas.get(position).getPath() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_error)
                    .error(R.drawable.ic_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_photo, mDatas.get(position).getPath(), requestOptions);
        }
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_delete);
        // A new listener is set on each bind, replacing the one from the holder's previous row.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row is chosen by the position captured at bind time, while the list
                // removal uses the holder's current position; after an earlier removal these can
                // differ.
                dao.delete(mDatas.get(position));
                mDatas.remove(holder.getAdapterPosition());
                // Full refresh so all rows rebind and capture updated positions.
                notifyDataSetChanged();
            }
        });
    }
}
