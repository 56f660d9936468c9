/*
 * Backs a ViewPager with one page per image URI string, each page inflated from item_pager and
 * showing the image in an msdTouchImageView. The pager calls instantiateItem to build and attach a
 * page and destroyItem to detach it. Both use the page's root view as the key object that
 * isViewFromObject compares.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvoro.with.Msdhoni.CommonDataUtils.msdTouchImageView;
import com.velvoro.with.Msdhoni.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    // Declare Variables
    Context context;
    ArrayList<String> images;
    LayoutInflater inflater;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;

    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns item_pager's root as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Declare Variables
        msdTouchImageView imgDisplay;
        // The inflater is fetched again on each call and stored in the field.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.item_pager, container,
                false);

        // Locate the ImageView in item_pager.xml
        imgDisplay = (msdTouchImageView) itemView.findViewById(R.id.imgDisplay);

        // ImageView.setImageURI decodes the image synchronously on the UI thread, so large files
        // slow down page creation.
        imgDisplay.setImageURI(Uri.parse(images.get(position)));

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The page key is item_pager's root, a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
