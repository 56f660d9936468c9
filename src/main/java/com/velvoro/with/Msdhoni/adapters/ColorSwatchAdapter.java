/*
 * Presents a swatch list in the same row_item_color layout as ColorAdapter. Each color string
 * becomes the background of a cell's ImageView, and taps on the cell or the image go to an
 * optional OnItemClickListener. The constructor keeps the caller's list, so getItemCount and
 * binding read its current contents.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvoro.with.Msdhoni.R;

import java.util.ArrayList;
import java.util.List;

public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.ViewHolder> {
    private List<String> colors = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ColorSwatchAdapter(Activity context, ArrayList<String> colors) {
        this.context = context;
        this.colors = colors;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String color = this.colors.get(position);
        // A malformed color string makes Color.parseColor throw IllegalArgumentException, so every
        // entry must be a valid color such as "#00FF00".
        holder.image.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_color, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            this.image = (ImageView) itemLayoutView.findViewById(R.id.imgColor);
            // The root view and the image both get this holder as their click listener, so a tap
            // on either reaches onClick, and the view passed on tells which one was hit.
            itemLayoutView.setTag(itemLayoutView);
            itemLayoutView.setOnClickListener(this);
            this.image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
