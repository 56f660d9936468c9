/*
 * Binds a list of filter previews to a RecyclerView. Each row inflates item_filter and shows the
 * preview's bitmap in filterThumbnail, and the row's holder is its own click listener. A tap
 * reports that row's filter to the callback.
 */
package com.velvoro.with.Msdhoni.filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvoro.with.Msdhoni.R;

import java.util.List;

/**
 * Shows one thumbnail per filter preview; a tap hands that preview's filter to the callback.
 */
public class FilterImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list object itself, so later changes to it appear at the next bind or
     * count.
     */
    private final List<FilterImage> images;
    private final FilterCallback callback;

    public FilterImageAdapter(List<FilterImage> images, FilterCallback callback) {
        this.images = images;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).thumbnail.setImageBitmap(images.get(position).image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView thumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.filterThumbnail);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at tap time, not the one it was bound
            // at.
            callback.onFilterSelected(images.get(getAdapterPosition()).filter);
        }
    }
}
