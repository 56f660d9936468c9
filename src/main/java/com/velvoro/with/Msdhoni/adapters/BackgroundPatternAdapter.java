/*
 * Shows one image per string in the list, each loaded by Glide from the app's assets folder, and
 * reports taps to an optional listener. The activity passes asset-relative names to the
 * constructor. RecyclerView calls onCreateViewHolder to inflate an item_backgroundpattern cell,
 * then onBindViewHolder to load the image for a position. Each ViewHolder sends clicks on either
 * its root view or its ImageView to the listener, along with the current adapter position.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvoro.with.Msdhoni.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundPatternAdapter extends RecyclerView.Adapter<BackgroundPatternAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so the adapter reads that list
     * directly and shows later changes only after a notify call.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public BackgroundPatternAdapter(Activity context, ArrayList<String> patterns) {
        this.context = context;
        this.items = patterns;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = items.get(position);
        Glide.with(context).load(Uri.parse("file:///android_asset/" + item)).into(holder.image);
    }

    @Override
    public BackgroundPatternAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backgroundpattern, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            image = (ImageView) itemLayoutView.findViewById(R.id.imgBackgroundPattern);
            itemLayoutView.setTag(itemLayoutView);

            itemLayoutView.setOnClickListener(this);
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
