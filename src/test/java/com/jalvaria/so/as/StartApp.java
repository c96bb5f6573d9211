/*
 * Two helpers used by SecretTest: launch resolves and fully starts the launcher activity, and
 * buttons collects every Button in a view tree. The start test prints the screen it reached, its
 * button labels and whether a dialog is up, and it asserts nothing.
 */
package com.jalvaria.so.as;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone does: the manifest's MAIN / LAUNCHER activity, found through the
 * PackageManager, is created, started and resumed, and what it shows is printed. Run by name only:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // Making the intent explicit lets the activity read the same action and category from
        // getIntent() that a launcher would send.
        intent.setClassName(info.packageName, info.name);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Searches depth-first in child order, so the list follows layout order. Subclasses of Button
     * count too, and a view that is null or is neither a Button nor a ViewGroup gives an empty
     * list.
     */
    static List<Button> buttons(View view) {
        List<Button> buttons = new ArrayList<>();
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                buttons.addAll(buttons(group.getChildAt(i)));
            }
        }
        return buttons;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        for (Button button : buttons(activity.findViewById(android.R.id.content))) {
            System.out.println("Button: " + button.getText());
        }
        // getLatestDialog is null when no dialog was shown during this test, hence the check
        // below.
        Dialog form = ShadowDialog.getLatestDialog();
        System.out.println("Consent form showing: " + (form != null && form.isShowing()));
    }
}
