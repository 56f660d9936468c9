// Stand-in for the video ad SDK's showable placement content; no network, no ad content.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {

    public ShowAdPlacementContent() {
        super("SHOW_AD");
    }

    /**
     * Nothing is ever ready to show, so nothing is shown.
     */
    public void show(Activity activity, IShowAdListener listener) {
    }
}
