/*
 * Shows a preview cell for each font file path in the app's assets, drawing the fixed sample text
 * "Abc" in that typeface, and passes taps to an optional listener. RecyclerView inflates
 * row_item_text, then onBindViewHolder loads the font from the activity's AssetManager for the
 * position being bound.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.with.Msdhoni.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    private final ArrayList<String> fontPaths;
    private OnItemClickListener listener;
    private Activity activity;

    public FontAdapter(Activity activity, ArrayList<String> fontPaths) {
        this.activity = activity;
        this.fontPaths = fontPaths;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText("Abc");

        // A new Typeface is created from the asset on every bind, including each time a recycled
        // cell is rebound, with nothing cached. A path that is not found in the assets makes
        // createFromAsset throw a RuntimeException.
        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), fontPaths.get(position));

        holder.label.setTypeface(myTypeface);

    }

    @Override
    public FontAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_text, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView label;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            label = (TextView) itemLayoutView.findViewById(R.id.txt_font_style);
            itemLayoutView.setTag(itemLayoutView);

            itemLayoutView.setOnClickListener(this);
            label.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Called for taps on either the row or its label, with the position of the item at the
            // moment of the tap.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
