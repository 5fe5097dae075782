/*
 * Checks the moves between the two screens: the Locate intent to MapActivity, the back path from
 * MapActivity to NumberActivity, and MapActivity's behaviour when the RevSDK external-settings
 * switch is on. Robolectric only records started activities, and the tests read them back with
 * getNextStartedActivity.
 */
package com.nordebex.number.locator.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.revsdk.pub.settings.GlobalSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void clearSwitch() {
        // The static field outlives the test, so it is turned off again for the tests that follow.
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = false;
    }

    @Test
    public void locateOpensTheMapWithTheTypedNumber() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText1)).setText("+34 912 345 678");
        activity.findViewById(R.id.locate).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("+34 912 345 678", started.getStringExtra("number"));
    }

    @Test
    public void backGoesToNumberActivity() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                new Intent().putExtra("number", "34912345678")).setup().get();
        // Back must start NumberActivity and also finish this screen.
        activity.onBackPressed();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumberActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void externalSettingsOpenAnEmptyScreenThatFinishes() {
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = true;
        // Built without any intent extras, with the switch already on.
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        // No editText2 is found, so the map screen's layout isn't shown.
        assertNull(activity.findViewById(R.id.editText2));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back finishes the screen without starting another.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second instance that is only paused must finish too.
        ActivityController<MapActivity> paused = Robolectric.buildActivity(MapActivity.class).setup().pause();
        assertTrue(paused.get().isFinishing());
        // This is checked before the @After reset, so running these screens turned the switch off
        // by itself.
        assertFalse(GlobalSettings.ENABLE_EXTERNAL_SETTINGS);
    }
}
