/*
 * Shows each DataInfo row either as a cover image or as text, never both. The base adapter
 * supplies mDatas and the holder, and convert sets the visibility of both views on every bind so a
 * recycled holder takes the state of its new row.
 */
package com.elrevo.twelve.ui.adapter;

import android.content.Context;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.DataInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DataItemInfoAdapter extends BaseRecylerAdapter<DataInfo> {
    private Context context;
    public DataItemInfoAdapter(Context context, List<DataInfo> datas, int itemResLayout) {
        super(context, datas, itemResLayout);
        this.context = context;

    }
        @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        //处理listeview中具体数据

        DataInfo item = mDatas.get(position);
            // The cover is shown only for a non-empty path ending in ".jpg", and the check is
            // case-sensitive: "a.jpg" shows the image, while "a.JPG", "a.png" or null fall to the
            // text branch.
            if (item.getCover() != null && !item.getCover().isEmpty() && item.getCover().endsWith(".jpg")) {
                holder.getView(R.id.cardView2).setVisibility(View.VISIBLE);
                holder.setImageByUrl(context, R.id.iv_item_dian2, item.getCover());
                holder.getView(R.id.iv_dian_text2).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_dian_text2).setVisibility(View.VISIBLE);
                // If the detail is null or empty the text is cleared, so a recycled holder does
                // not keep the previous row's text.
                if (item.getDetail() != null && !item.getDetail().isEmpty()) {
                    String textToDisplay = item.getDetail();
                    if (item.getCharter() != null && !item.getCharter().isEmpty()) {
                        // A chapter title is put above the detail with a blank line between them,
                        // e.g. "Ch1\n\nBody"; with no chapter title the detail shows alone.
                        textToDisplay = item.getCharter() + "\n\n" + textToDisplay;
                    }
                    holder.setText(R.id.iv_dian_text2, textToDisplay);

                } else {
                    holder.setText(R.id.iv_dian_text2, "");
                }

                // The image card is hidden in the text branch so a holder reused from an image row
                // does not show both views.
                holder.getHolderView().findViewById(R.id.cardView2).setVisibility(View.GONE);
            }
    }
}
