// Stand-in for the mobile ads SDK's ad request; it carries nothing.
package com.google.android.gms.ads;

public final class c_2 {
    private c_2() {
    }

    /**
     * Builder; a() builds the request.
     */
    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
