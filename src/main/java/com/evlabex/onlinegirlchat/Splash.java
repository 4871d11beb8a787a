/*
 * Shows a splash screen that initializes Mobile Ads, asks a new Admanager to create an
 * interstitial, and loads a banner. After a fixed delay it opens Menua and finishes itself, so the
 * splash screen is not returned to.
 */
package com.evlabex.onlinegirlchat;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Splash extends Activity {
    SharedPreferences mPrefs;
    private AdView mAdView;
    int time = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        // Initialization happens before the banner request below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        Admanager admanager = new Admanager(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        admanager.createAd();



        mAdView = findViewById(R.id.ad_view);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        // The Handler is created on the main thread, so the Runnable runs there 7000 ms later,
        // even if an ad is still loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the menu activity

                Intent i = new Intent(Splash.this, Menua.class);
                startActivity(i);


                // close this activity
                finish();
            }
        }, 7000);

    }
            // Back is ignored while the splash screen is shown
            @Override
            public void onBackPressed() {
                return;
            }

}
