// Stand-in for the video ad SDK's services class; only the error kind the app's listener receives.
package com.unity3d.services;

public final class UnityServices {
    private UnityServices() {
    }

    public enum UnityServicesError {
        INVALID_ARGUMENT,
        INIT_FAILED
    }
}
