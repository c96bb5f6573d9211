// Stand-in for Google's Consent SDK, which no registry serves: the consent form is a plain dialog
// naming the privacy URL, with one choice for each option asked for. Nothing is fetched.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * This stub calls onConsentFormLoaded at once and fetches nothing, whereas the real form loads
     * its page first and reports back later.
     */
    public void load() {
        builder.listener.onConsentFormLoaded();
    }

    /**
     * This stub shows a plain list dialog without checking that load ran; the real form shows a
     * web page and reports an error if it is not loaded.
     */
    public void show() {
        List<String> labels = new ArrayList<>();
        final List<ConsentStatus> statuses = new ArrayList<>();
        if (builder.personalized) {
            labels.add("Personalized ads");
            statuses.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            labels.add("Non-personalized ads");
            statuses.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFree) {
            labels.add("Ad-free");
            statuses.add(ConsentStatus.UNKNOWN);
        }
        new AlertDialog.Builder(builder.context)
                .setTitle("Privacy policy: " + builder.privacyUrl)
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    ConsentStatus status = statuses.get(which);
                    ConsentInformation.getInstance(builder.context).setConsentStatus(status);
                    // Only the ad-free choice leaves the status unknown.
                    builder.listener.onConsentFormClosed(status, status == ConsentStatus.UNKNOWN);
                })
                .show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized, nonPersonalized, adFree;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
