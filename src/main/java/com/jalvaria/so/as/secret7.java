/*
 * Last screen of the chain. It loads a banner ad and an interstitial ad, and its single button
 * starts the first screen, secret, again before showing the interstitial. The back key starts
 * secret6.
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

public class secret7 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * This is bound from activity_secret7. If the id is missing, the setOnClickListener call below
     * throws a NullPointerException.
     */
    Button sec7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret7);

        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        sec7= findViewById(R.id.secret7);
        // Starting secret closes the loop, so the user can go through the whole chain again. Each
        // pass creates fresh activities and new ad loads.
        sec7.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret7.this, secret.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
    }

    /**
     * This starts a new secret6 instead of finishing. Since super is not called, this secret7
     * remains on the stack beneath it.
     */
    @Override
    public void onBackPressed(){
        // Back goes to the previous screen
        Intent intent = new Intent(this, secret6.class);
        startActivity(intent);
    }
}
