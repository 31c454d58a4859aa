/*
 * Shows saved PhotosEntity rows as image tiles, each with a delete button. The constructor gets
 * the DAO from MyDatabase. convert loads the image through Glide and wires the delete button, and
 * a click removes the entity first from the database and then from the adapter's list before all
 * rows are rebound.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

public class PhotoAdapter extends BaseRecylerAdapter<PhotosEntity> {

    private Context context;
    /**
     * Taken once from the photo database at construction and shared by every row's delete action.
     */
    private PhotosEntityDao dao;

    public PhotoAdapter(Context context, List<PhotosEntity> datas, int itemResLayout) {
        super(context, datas, itemResLayout);
        this.context = context;
        MyDatabase database = MyDatabase.getPhotoDatabase(context);
        dao = database.photosEntityDao();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A null path loads nothing, so the holder's image of the row it last showed is cleared.
        if (mDatas.get(position).getPath() != null) {
            // Images are centre-cropped, use ic_error both while loading and on failure, load at
            // high priority and keep every variant in Glide's disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_error)
                    .error(R.drawable.ic_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_photo, mDatas.get(position).getPath(), requestOptions);
        } else {
            Glide.with(context).clear((View) holder.getView(R.id.iv_photo));
        }
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_delete);
        // A new listener is set on each bind and replaces the one from the holder's previous row,
        // so a click never acts on a stale item.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position picks both the database row and the list entry; it
                // has none until the list has rebound after an earlier removal.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // The database row is deleted before the list entry at the same index is removed,
                // because removing it first would shift the index onto the next entry.
                dao.delete(mDatas.get(current));
                mDatas.remove(current);
                // Every row is rebound, so remaining holders pick up their new positions after the
                // removal.
                notifyDataSetChanged();
            }
        });
    }
}
