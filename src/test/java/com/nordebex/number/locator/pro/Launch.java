/*
 * Drives the app end to end under Robolectric. It starts the manifest's launcher activity, fills
 * in its number field and clicks Locate. It then builds MapActivity from the intent that the click
 * recorded, so the extras arrive exactly as the app sent them. The map only arrives through a
 * callback posted to the main looper, so the test idles the looper before it reads the GoogleMap.
 */
package com.nordebex.number.locator.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/*
 * The start command, not a test: does the host's part of a user's run. It opens the launcher
 * activity, types -Dnumber into its field, presses Locate, opens the map screen from the intent
 * that was sent, prints what that screen shows and saves it as target/map-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity that has the MAIN/LAUNCHER filter; if the manifest has none, this
        // is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the views exist and are laid out before the
        // test touches them.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ((EditText) launcher.findViewById(R.id.editText1)).setText(System.getProperty("number", "+1 212-555-1234"));
        launcher.findViewById(R.id.locate).performClick();

        // Robolectric only records startActivity, and the recorded intent carries the typed number
        // in its extras.
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // A one-slot array is used because the anonymous callback can only capture a final local.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gm) {
                map[0] = gm;
            }
        });
        // Runs the posted map hand-over; without this, map[0] stays null and the marker loop
        // throws.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("number:   " + ((TextView) screen.findViewById(R.id.number_introduced)).getText());
        System.out.println("place:    " + ((TextView) screen.findViewById(R.id.country_introduced)).getText());
        System.out.println("prefix:   " + ((TextView) screen.findViewById(R.id.areacode_introduced)).getText());
        // Prints null when no toast was shown.
        System.out.println("toast:    " + ShadowToast.getTextOfLatestToast());
        for (MarkerOptions marker : map[0].getMarkers())
            System.out.println("marker:   " + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
        CameraPosition camera = map[0].getCameraPosition();
        System.out.println("camera:   " + camera.target.latitude + ", " + camera.target.longitude
                + " zoom " + camera.zoom + " tilt " + camera.tilt + " bearing " + camera.bearing);

        View root = screen.getWindow().getDecorView();
        // The size comes from the layout done by setup(); a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/map-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen:   target/map-screen.png");
    }
}
