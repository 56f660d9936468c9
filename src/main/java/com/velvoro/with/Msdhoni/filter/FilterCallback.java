package com.velvoro.with.Msdhoni.filter;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * Told which filter the user tapped in the thumbnail list.
 */
public interface FilterCallback {
    void onFilterSelected(Filter filter);
}
