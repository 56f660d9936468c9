// Stand-in for the video ad SDK's showable placement content; no network, no ad content.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        super("SHOW_AD");
        this.placementId = placementId;
    }

    /**
     * There is no video, so the listener hears on the main thread that the ad finished with
     * ERROR.
     */
    public void show(Activity activity, final IShowAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFinished(placementId, UnityAds.FinishState.ERROR);
                }
            }
        });
    }
}
