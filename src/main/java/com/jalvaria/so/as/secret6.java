/*
 * Sixth screen of the chain. It loads a banner ad and an interstitial ad, and each of its three
 * buttons starts secret7 and then shows the interstitial. The back key starts secret5 rather than
 * closing this screen.
 */
package com.jalvaria.so.as;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class secret6 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * These are bound in onCreate from activity_secret6. Every id must exist there, or the
     * setOnClickListener calls below throw a NullPointerException.
     */
    Button sec61 , sec62 , sec63;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret6);

        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        // The banner and the interstitial use separate requests. The interstitial is loaded once
        // and shown by whichever button is pressed.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        sec61= findViewById(R.id.secret61);
        sec62= findViewById(R.id.secret62);
        sec63= findViewById(R.id.secret63);

        // The three listeners are the same: start secret7, then show the interstitial. The button
        // pressed does not change the destination.
        sec61.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret6.this, secret7.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec62.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret6.this, secret7.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec63.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret6.this, secret7.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
    }

    /**
     * No super call is made, so this activity is not finished. A new secret5 is started on top,
     * and each press grows the stack by one.
     */
    @Override
    public void onBackPressed(){
        // Back goes to the previous screen
        Intent intent = new Intent(this, secret5.class);
        startActivity(intent);
    }
}
