/*
 * Second screen of the chain. It loads a banner ad and an interstitial ad, and each of its three
 * buttons starts secret3 and then shows the interstitial. The back key starts a fresh secret2
 * rather than returning to the first screen.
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

public class secret2 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * These are looked up in onCreate. Each id must exist in activity_secret2; otherwise
     * findViewById returns null and setOnClickListener throws a NullPointerException.
     */
    Button sec21 , sec22 , sec23;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret2);

        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        // The interstitial is loaded once per onCreate and is shared by all three button listeners
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        sec21= findViewById(R.id.secret21);
        sec22= findViewById(R.id.secret22);
        sec23= findViewById(R.id.secret23);

        // The three listeners are identical: start secret3, then show the interstitial. Which
        // button is pressed makes no difference to where the user goes.
        sec21.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret2.this, secret3.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec22.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret2.this, secret3.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec23.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret2.this, secret3.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
    }

    /**
     * Without a super call the default finish does not happen, so repeated presses stack more
     * secret2 instances on top of each other.
     */
    @Override
    public void onBackPressed(){
        // Back reopens this screen instead of leaving it
        Intent intent = new Intent(this, secret2.class);
        startActivity(intent);
    }
}
