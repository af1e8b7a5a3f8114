// Stand-in for the AdMob SDK's banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    /**
     * Ignores both sizes, unlike AdMob.
     */
    public AdSize(int width, int height) {}
}
