// Stand-in for the video ad SDK's entry class; only the finish state the app's listener receives.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
