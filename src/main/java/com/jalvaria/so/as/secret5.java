/*
 * Fifth screen of the chain, with two buttons instead of three. It loads a banner ad and an
 * interstitial ad, and both buttons start secret6 and then show the interstitial. Its back key
 * starts secret4, unlike the earlier screens, which restart themselves.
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

public class secret5 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * These are bound from activity_secret5. A missing id leaves a null field, and
     * setOnClickListener then throws.
     */
    Button sec51 , sec52;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret5);

        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        // One interstitial is loaded per onCreate and shared by both buttons.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        sec51= findViewById(R.id.secret51);
        sec52= findViewById(R.id.secret52);

        // Both listeners do the same thing: start secret6, then show the interstitial.
        sec51.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret5.this, secret6.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec52.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret5.this, secret6.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
    }

    /**
     * This starts a new secret4 rather than finishing back to an earlier one. Without a super
     * call, this secret5 also stays on the stack.
     */
    @Override
    public void onBackPressed(){
        // Back goes to the previous screen
        Intent intent = new Intent(this, secret4.class);
        startActivity(intent);
    }
}
