/*
 * Lists the files in the "textures" asset folder on a background thread and replaces the
 * activity's patterns list with their "textures/"-prefixed paths. It then asks the activity, on
 * the main thread, to build its pattern recycler.
 */
package com.velvoro.with.Msdhoni;

import android.os.AsyncTask;

class AssetTextureLoader extends AsyncTask<Void, Void, Void> {
    final msdTextActivity activity;

    AssetTextureLoader(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            String[] list = activity.getAssets().list("textures");

            activity.patterns.clear();

            for (String s : list) {
                activity.patterns.add("textures/" + s);

            }
        } catch (Exception e) {
            // Errors are only printed, and onPostExecute still runs afterwards.
            System.out.println(e.toString() + "");
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        activity.initPatternRecycler();
    }
}
