/*
 * Builds six filter previews from one drawable and installs them in the editor's thumbnail
 * RecyclerView. The drawable is decoded, scaled to 640 by 640, and shared by all six FilterImage
 * entries. The first gets no filter assigned here, and the other five each get one from b.c.a.a_2.
 * ImageRepository is cleared first, filled in display order, and read back through getImages to
 * feed a FilterImageAdapter.
 */
package com.velvoro.with.Msdhoni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;

import com.velvoro.with.Msdhoni.filter.FilterCallback;
import com.velvoro.with.Msdhoni.filter.FilterImage;
import com.velvoro.with.Msdhoni.filter.FilterImageAdapter;
import com.velvoro.with.Msdhoni.filter.ImageRepository;

import java.util.List;

class ScaledBitmapFilterRunnable implements Runnable{
    final msdWWEPhotoActivity activity;
    final Context context;

    ScaledBitmapFilterRunnable(msdWWEPhotoActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        // Passing false to createScaledBitmap selects nearest-neighbour scaling. Only the scaled
        // copy is kept, and the full-size decode is not referenced afterwards.
        Bitmap bmScaled = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.fill), 640, 640, false);
        FilterImage image1 = new FilterImage();
        FilterImage image2 = new FilterImage();
        FilterImage image3 = new FilterImage();
        FilterImage image4 = new FilterImage();
        FilterImage image5 = new FilterImage();
        FilterImage image6 = new FilterImage();
        image1.image = bmScaled;
        image2.image = bmScaled;
        image3.image = bmScaled;
        image4.image = bmScaled;
        image5.image = bmScaled;
        image6.image = bmScaled;
        // Clearing first makes a rerun replace the list instead of appending six more entries.
        ImageRepository.clear();
        ImageRepository.add(image1);
        image2.filter = b.c.a.a_2.e();
        ImageRepository.add(image2);
        image3.filter = b.c.a.a_2.b();
        ImageRepository.add(image3);
        image4.filter = b.c.a.a_2.a();
        ImageRepository.add(image4);
        image5.filter = b.c.a.a_2.c();
        ImageRepository.add(image5);
        image6.filter = b.c.a.a_2.d();
        ImageRepository.add(image6);
        List<FilterImage> images = ImageRepository.getImages(context);
        // The cast throws ClassCastException unless activityContext implements FilterCallback.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new FilterImageAdapter(images, (FilterCallback)activity.activityContext);
        // Setting the adapter touches a view, so this runnable has to run on the main thread.
        activity.thumbnailRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
