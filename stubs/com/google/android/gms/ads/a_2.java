// Stand-in for the mobile ads SDK's ad listener; the app extends it and overrides d().
package com.google.android.gms.ads;

public class a_2 {
    /**
     * Called on the main thread when the ad has loaded.
     */
    public void d() {
    }
}
