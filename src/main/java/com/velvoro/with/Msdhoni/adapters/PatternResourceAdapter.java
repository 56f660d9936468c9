/*
 * Displays background patterns from drawable resource IDs in cells inflated from
 * item_backgroundpattern, loading each one with Glide. A tap on a cell or its image goes to an
 * optional OnItemClickListener. The constructor keeps the list it is given, onCreateViewHolder
 * builds a holder that sets up its own click handling, and onBindViewHolder fills it for a
 * position.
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

public class PatternResourceAdapter extends RecyclerView.Adapter<PatternResourceAdapter.ViewHolder> {

    private List<Integer> patterns = new ArrayList<>();
    private Context context;
    /**
     * Null until setListener is called, and the null check in onClick drops any taps before that.
     */
    private PatternResourceAdapter.OnItemClickListener listener;

    /**
     * The pattern list is stored by reference, so callers must notify after changing it.
     */
    public PatternResourceAdapter(Activity context, ArrayList<Integer> patterns) {
        this.context = context;
        this.patterns = patterns;
    }

    public void setListener(PatternResourceAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PatternResourceAdapter.ViewHolder holder, int position) {
        Integer item = patterns.get(position);
        // Glide.load takes an Integer as a resource ID, so every entry must be a valid drawable
        // ID. The load runs off the UI thread and replaces any request still pending on this
        // ImageView.
        Glide.with(context).load(item).into(holder.image);
    }

    @Override
    public PatternResourceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backgroundpattern, parent, false);
        return new PatternResourceAdapter.ViewHolder(v);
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
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
