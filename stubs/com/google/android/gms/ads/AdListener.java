// Stand-in for the ad service's AdListener (not the real SDK): the app hears of a finished load here.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the SDK's class has more callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
