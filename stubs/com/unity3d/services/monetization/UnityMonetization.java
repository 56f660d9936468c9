// Stand-in for the video ad SDK's placement lookup; nothing initialises it, so no placement is
// ever ready.
package com.unity3d.services.monetization;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {
    private UnityMonetization() {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /**
     * Returns null: no placement has content.
     */
    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }
}
