/*
 * Lists color swatches, one per color string, by setting each cell's ImageView background to the
 * parsed color. Taps on a cell go to an optional listener with its adapter position. RecyclerView
 * inflates row_item_color in onCreateViewHolder and fills it in onBindViewHolder, and the list is
 * the caller's own, held by reference.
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

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<String> colors = new ArrayList<>();
    private Context context;

    public ColorAdapter(Activity context, ArrayList<String> colors) {
        this.context = context;
        this.colors = colors;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String color = colors.get(position);
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and some color names, and a
        // string it cannot parse throws IllegalArgumentException during binding. For "#FF0000" the
        // swatch turns red.
        holder.image.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public ColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_color, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            image = (ImageView) itemLayoutView.findViewById(R.id.imgColor);
            itemLayoutView.setTag(itemLayoutView);

            itemLayoutView.setOnClickListener(this);
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects moves and removals since binding, and it is
            // RecyclerView.NO_POSITION (-1) while the item's layout is pending.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
