// Stand-in for the mobile ads SDK's interstitial; no network, no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private a_2 listener;

    public h(Context context) {
    }

    /**
     * Sets the ad unit id; with no network there is nothing to ask it for.
     */
    public void a(String adUnitId) {
    }

    /**
     * Loads. The load is reported later on the main thread, and the listener is read only then,
     * so one set right after this call still hears it.
     */
    public void a(c_2 request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    /**
     * Sets the listener.
     */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Shows; there is nothing to show.
     */
    public void a() {
    }
}
