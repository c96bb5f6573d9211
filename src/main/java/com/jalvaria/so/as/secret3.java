/*
 * Third screen of the chain. It loads a banner ad and an interstitial ad and wires three buttons
 * that each start secret4 and then show the interstitial. The back key restarts secret3 itself
 * rather than going back to secret2.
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

public class secret3 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * These are bound in onCreate from activity_secret3. A missing id leaves the field null and
     * makes the matching setOnClickListener call throw.
     */
    Button sec31 , sec32 , sec33;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret3);

        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        // The banner and the interstitial each get a separate request. The interstitial object is
        // reused by every button on this screen.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        sec31= findViewById(R.id.secret31);
        sec32= findViewById(R.id.secret32);
        sec33= findViewById(R.id.secret33);

        // All three buttons run the same two steps in the same order: launch secret4, then show
        // the interstitial from this activity.
        sec31.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret3.this, secret4.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec32.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret3.this, secret4.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
        sec33.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(secret3.this, secret4.class);
                startActivity(intent);
                interstitialAd.show();
            }
        });
    }

    /**
     * The default back handling is skipped by not calling super, so secret3 stays alive and a new
     * secret3 is pushed on every press.
     */
    @Override
    public void onBackPressed(){
        // Back reopens this screen instead of leaving it
        Intent intent = new Intent(this, secret3.class);
        startActivity(intent);
    }
}
