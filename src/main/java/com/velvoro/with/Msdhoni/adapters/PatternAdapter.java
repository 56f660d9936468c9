/*
 * Shows a list of drawable patterns, given as integer resource IDs, each loaded by Glide into the
 * image of an item_backgroundpattern cell. Taps on a cell go to an optional listener with its
 * position. RecyclerView inflates cells in onCreateViewHolder and binds the ID for a position in
 * onBindViewHolder.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvoro.with.Msdhoni.R;

import java.util.ArrayList;
import java.util.List;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.ViewHolder> {

    private List<Integer> patterns = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    /**
     * The pattern list is stored by reference, so updates to it need a notify call.
     */
    public PatternAdapter(Activity context, ArrayList<Integer> patterns) {
        this.context = context;
        this.patterns = patterns;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Integer item = patterns.get(position);
        // Glide treats an Integer as a resource ID and loads it asynchronously. When a recycled
        // holder is rebound, the new request into the same ImageView replaces the old one, so the
        // cell never ends up showing a stale pattern.
        Glide.with(context).load(item).into(holder.image);
    }

    @Override
    public PatternAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backgroundpattern, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return patterns.size();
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
            // The listener is read at the moment of the tap, so setListener can still be called
            // after the holders exist.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
