// Stand-in for the video ad SDK's services listener.
package com.unity3d.services;

public interface IUnityServicesListener {
    void onUnityServicesError(UnityServices.UnityServicesError error, String message);
}
