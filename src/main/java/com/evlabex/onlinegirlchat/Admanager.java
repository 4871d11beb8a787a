/*
 * Holds the interstitial ad that createAd builds and starts loading from the stored context and ad
 * unit id; getAd is static, so any class can reach the ad most recently created by any instance.
 */
package com.evlabex.onlinegirlchat;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admanager {

    private static InterstitialAd ad;

    private Context context;
    private String adUnitId;

    public Admanager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void createAd() {
        ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
        ad.loadAd(new AdRequest.Builder().build());
    }

    public static InterstitialAd getAd() {
        return ad;
    }
}
