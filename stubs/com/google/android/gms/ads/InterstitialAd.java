// Stand-in for Google's Mobile Ads SDK, which no registry serves: a full-screen ad. With no ad
// server here it loads no ad; it logs each request and each show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "interstitial " + adUnitId + " requested");
    }

    public void show() {
        Log.i("Ads", "interstitial " + adUnitId + (loaded ? " shown" : " not loaded"));
    }
}
