/*
 * First screen of a chain of activities. onCreate inflates activity_secret, requests a banner ad
 * and an interstitial ad, asks for an update of the user's ad consent status, and builds a consent
 * form that shows itself once it has loaded. The form is kept in a field because its load callback
 * reaches it through showForm. secret1 moves on to secret2 and then shows the interstitial. The
 * back key starts this screen again instead of closing it.
 */
package com.jalvaria.so.as;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class secret extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * This is assigned by build() before load() is called, so the onConsentFormLoaded callback
     * always finds it set when it calls showForm.
     */
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        adView = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.jaribanner));

        // Each ad gets its own fresh request. The interstitial is loaded once here and shown later
        // by secret1.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.jariinterstitial));
        // Interstitial Ad load Request
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The consent API takes an array of publisher ids, so the single id is wrapped in a
        // one-element array.
        final String[] PUBLISHER_ID = {"pub-0000000000000000"};
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Both outcomes are left empty, so the returned status decides nothing below. The consent
        // form is built and loaded either way.
        consentInformation.requestConsentInfoUpdate(PUBLISHER_ID, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        // This starts as null. If the literal fails to parse, the stack trace is printed and the
        // builder receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy.example/policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers personalized, non-personalized and ad-free choices. Only the load
        // callback acts; the opened, closed and error callbacks do nothing, so the user's choice
        // is not read here.
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        showForm();
                        // Consent form loaded successfully.
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // Loading runs asynchronously. When it completes, onConsentFormLoaded calls showForm, so
        // the form appears without any further call from onCreate.
        consentForm.load();
        ConsentInformation.getInstance(getApplicationContext())
                .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ConsentInformation.getInstance(this)
                .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
    }

    private void showForm(){
        consentForm.show();
    }

    /**
     * This is public and takes one View, which is the form a layout onClick handler needs. It
     * starts secret2 first and then shows the interstitial loaded in onCreate.
     */
    public void secret1(View view){
        Intent intent = new Intent(this, secret2.class);
        startActivity(intent);
        interstitialAd.show();
    }
    /**
     * There is no super call, so the default back action does not run and this activity is not
     * finished. Each press starts another instance of secret on top of it.
     */
    @Override
    public void onBackPressed(){
        // Back reopens this screen instead of leaving it
        Intent intent = new Intent(this, secret.class);
        startActivity(intent);
    }
}
