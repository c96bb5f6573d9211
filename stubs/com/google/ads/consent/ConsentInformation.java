// Stand-in for Google's Consent SDK, which no registry serves: one per application, it holds the
// consent status that a consent form recorded, UNKNOWN until then. No consent server is asked.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private final Context application;
    private ConsentStatus status = ConsentStatus.UNKNOWN;
    private DebugGeography debugGeography;

    private ConsentInformation(Context application) {
        this.application = application;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(status);
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    void setConsentStatus(ConsentStatus status) {
        this.status = status;
    }
}
