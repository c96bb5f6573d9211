/*
 * Robolectric tests of the app's seven screens, checked through the "Ads" log lines that the ad
 * classes in use write and through the intents each screen starts. Each test launches or builds a
 * screen, clears ShadowLog, acts (open, click, back) and compares the log or the started activity
 * with what is expected. The helper open runs an activity through its lifecycle, and the helper
 * started reads the class of the activity a screen last started. StartApp supplies the launcher
 * resolution and the button search.
 */
package com.jalvaria.so.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecretTest {

    /**
     * Keeps only the messages under the "Ads" tag, in the order they were logged, so the tests can
     * compare them with exact lists.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the layout, the ad requests
     * and any dialog from those callbacks exist when this returns.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees the next start. If nothing was started, next is null and this throws
     * NullPointerException.
     */
    private static Class<? extends Activity> started(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    }

    @Test
    public void launcherOpensSecretShowingItsConsentForm() throws Exception {
        Activity activity = StartApp.launch();

        assertEquals(secret.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals(1, StartApp.buttons(activity.findViewById(android.R.id.content)).size());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Three list entries means that, with the ConsentForm in use, all three options
        // (personalized, non-personalized, ad-free) were asked for.
        assertEquals(3, form.getListView().getAdapter().getCount());
    }

    @Test
    public void everyScreenRequestsItsBannerAndLoadsItsInterstitial() throws Exception {
        // Covers every activity the manifest declares, so a screen added there changes the count
        // below and is checked in the loop.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.jalvaria.so.as", PackageManager.GET_ACTIVITIES).activities;
        // The expected lines follow the formats that AdView and InterstitialAd log, built from the
        // same string resources.
        String banner = "banner " + RuntimeEnvironment.getApplication().getString(R.string.jaribanner)
                + " SMART_BANNER requested";
        String interstitial = "interstitial "
                + RuntimeEnvironment.getApplication().getString(R.string.jariinterstitial) + " requested";

        assertEquals(7, screens.length);
        for (ActivityInfo screen : screens) {
            // Clearing per screen keeps earlier screens' messages out, and the list must be
            // exactly the banner line, then the interstitial line.
            ShadowLog.clear();
            open(Class.forName(screen.name).asSubclass(Activity.class), null);
            assertEquals(screen.name, List.of(banner, interstitial), adLog());
        }
    }

    @Test
    public void everyButtonWalksToTheNextScreenAndShowsTheInterstitial() throws Exception {
        // chain.get(step) is where every button on the current screen must lead, and
        // buttonCounts[step] is that screen's button count. For example, the launcher screen
        // secret has one button leading to secret2, and secret7's three buttons lead back to
        // secret.
        List<Class<? extends Activity>> chain = List.of(
                secret2.class, secret3.class, secret4.class, secret5.class, secret6.class, secret7.class, secret.class);
        int[] buttonCounts = {1, 3, 3, 3, 2, 3, 1};
        String shown = "interstitial "
                + RuntimeEnvironment.getApplication().getString(R.string.jariinterstitial) + " shown";
        Activity screen = StartApp.launch();
        AlertDialog firstForm = ShadowAlertDialog.getLatestAlertDialog();

        for (int step = 0; step < chain.size(); step++) {
            List<Button> buttons = StartApp.buttons(screen.findViewById(android.R.id.content));
            assertEquals(screen.getClass().getName(), buttonCounts[step], buttons.size());
            for (Button button : buttons) {
                ShadowLog.clear();
                button.performClick();
                assertEquals(chain.get(step), started(screen));
                // One "shown" line per click means the interstitial was loaded before the click;
                // otherwise the line would end in "not loaded".
                assertEquals(List.of(shown), adLog());
            }
            // Builds the next screen from an explicit intent, as the click asked for; the screen
            // that was clicked stays alive.
            screen = open(chain.get(step), new Intent(screen, chain.get(step)));
        }
        // Reaching secret again at the end must raise a new consent dialog, not leave the one from
        // launch.
        assertNotSame(firstForm, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backOpensTheScreenNamedForIt() throws Exception {
        List<Class<? extends Activity>> screens = List.of(
                secret.class, secret2.class, secret3.class, secret4.class, secret5.class, secret6.class, secret7.class);
        // backTo.get(i) is what back on screens.get(i) must start: the first four screens restart
        // themselves, while secret5, secret6 and secret7 each go one screen back.
        List<Class<? extends Activity>> backTo = List.of(
                secret.class, secret2.class, secret3.class, secret4.class, secret4.class, secret5.class, secret6.class);

        for (int i = 0; i < screens.size(); i++) {
            Activity screen = open(screens.get(i), null);
            screen.onBackPressed();
            assertEquals(screens.get(i).getName(), backTo.get(i), started(screen));
            // Back must start the other activity without finishing the current one.
            assertFalse(screen.isFinishing());
        }
    }
}
