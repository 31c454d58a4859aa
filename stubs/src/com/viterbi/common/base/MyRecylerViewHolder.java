// Stand-in for the outside framework com.viterbi.common: a view holder with shortcuts for its child views.
package com.viterbi.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public View getHolderView() {
        return itemView;
    }

    public void setText(int id, String text) {
        TextView textView = getView(id);
        textView.setText(text);
    }

    public void setImageResource(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
    }

    public void setImageByUrl(Context context, int id, String url) {
        ImageView imageView = getView(id);
        Glide.with(context).load(url).into(imageView);
    }

    public void setImageByUrlHasTag(Context context, int id, String url, RequestOptions options) {
        ImageView imageView = getView(id);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
