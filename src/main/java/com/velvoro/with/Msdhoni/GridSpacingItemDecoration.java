/*
 * Item decoration that spaces the cells of a RecyclerView grid with spanCount columns. Each item's
 * left and right offsets come from its column, so every cell gets the same total horizontal inset.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        // With edges, for spanCount 3 and spacing 12, columns 0, 1 and 2 get left/right offsets of
        // 12/4, 8/8 and 4/12. Each cell gets 16, and the outer edges get the full 12.
        if (this.includeEdge) {
            int space = this.spacing;
            rect.left = space - ((column * space) / this.spanCount);
            rect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Without edges, the same numbers give left/right offsets of 0/8, 4/4 and 8/0. There is no
        // outer margin, and the gaps between columns are 12.
        rect.left = (this.spacing * column) / this.spanCount;
        rect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        // Only rows after the first get a top gap, so the grid starts flush with the top.
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
