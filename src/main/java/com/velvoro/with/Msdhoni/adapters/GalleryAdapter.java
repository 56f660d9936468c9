/*
 * Lists saved image files by path, each with a thumbnail, a numbered title, its file name, and
 * share and delete buttons. Binding attaches a new DeleteDialogListener and ShareImageListener
 * that hold that row's path and reach back into this adapter's context and deleteImage. A
 * successful delete starts msdMyGallaryActivity, shows a toast and clears the MediaStore row,
 * while a failed one only shows a toast. Row taps outside the buttons go to the optional
 * GalleryItemClickListener.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvoro.with.Msdhoni.R;
import com.velvoro.with.Msdhoni.msdMyGallaryActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    int selfieNumber = 1;
    /**
     * Package-visible so that DeleteDialogListener and ShareImageListener can build dialogs and
     * start activities with it.
     */
    Context context;
    private GalleryItemClickListener listener;
    private List<String> paths = new ArrayList<>();

    public interface GalleryItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView photoName;
        public TextView title;

        ImageView shareButton;
        ImageView deleteButton;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            this.image = (ImageView) itemLayoutView.findViewById(R.id.imageview);
            this.title = (TextView) itemLayoutView.findViewById(R.id.text);
            this.photoName = (TextView) itemLayoutView.findViewById(R.id.photo_name);

            this.shareButton = (ImageView) itemLayoutView.findViewById(R.id.share);
            this.deleteButton = (ImageView) itemLayoutView.findViewById(R.id.delete);

            itemLayoutView.setTag(itemLayoutView);
            itemLayoutView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public GalleryAdapter(Activity context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setListener(GalleryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = this.paths.get(position);
        Glide.with(this.context).load(Uri.parse("file:///" + path)).into(holder.image);
        // Titles are numbered from one: position 0 shows "Selfie1" and position 4 shows "Selfie5".
        this.selfieNumber = position + 1;
        holder.title.setText("Selfie" + this.selfieNumber);
        // Takes the text after the last slash as the displayed name, so
        // "/storage/emulated/0/Pics/a.jpg" gives "a.jpg". With no slash, lastIndexOf returns -1
        // and the whole path is shown.
        String key = path.substring(path.lastIndexOf("/") + 1);
        holder.photoName.setText(key);

        // The listeners are replaced on every bind, so a recycled row's buttons act on the path it
        // currently shows.
        holder.deleteButton.setOnClickListener(new DeleteDialogListener(this, path));

        holder.shareButton.setOnClickListener(new ShareImageListener(this, path));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }

    public void deleteImage(String path) {
        File f = new File(path);
        if (f.delete()) {
            this.context.startActivity(new Intent(this.context, msdMyGallaryActivity.class));
            Toast.makeText(this.context, "File deleted succesfully", Toast.LENGTH_SHORT).show();
            removeFromMediaStore(this.context.getContentResolver(), f);
            return;
        }
        Toast.makeText(this.context, "File not deleted..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the MediaStore Files entry whose _data column equals the file's path. It tries the
     * canonical path (symlinks resolved) first, or the absolute path if getCanonicalPath fails. If
     * no row matched and the absolute path differs, it retries with the absolute one, because the
     * index may hold either form.
     */
    public static void removeFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        if (contentResolver.delete(uri, "_data=?", new String[]{canonicalPath}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(uri, "_data=?", new String[]{absolutePath});
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }
}
