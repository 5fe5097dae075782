/*
 * Checks MapActivity's number lookup through what the screen shows: the number, place and prefix
 * text views, the latest toast, and the markers and camera of the stub GoogleMap. Each test starts
 * with open(), which builds the activity with a "number" extra and idles the main looper until the
 * map has been handed over. search() then feeds further numbers through the screen's own field and
 * button.
 */
package com.nordebex.number.locator.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private MapActivity activity;
    /**
     * Set only after open() idles the main looper; JUnit makes a new instance for each test, so
     * nothing carries over between tests.
     */
    private GoogleMap map;

    /** Opens MapActivity as NumberActivity does, and lets the map be handed over. */
    private void open(String number) {
        Intent intent = new Intent().putExtra("number", number);
        activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapView);
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gm) {
                map = gm;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String number) {
        ((EditText) activity.findViewById(R.id.editText2)).setText(number);
        activity.findViewById(R.id.search).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens a fresh activity on each call, so the checks inside one test share no screen state.
     */
    private void assertFound(String number, String place, String prefix) {
        open(number);
        assertEquals(place, text(R.id.country_introduced));
        assertEquals(prefix, text(R.id.areacode_introduced));
    }

    /**
     * Allows 0.9 degrees on each axis: for centre (43, -75), latitudes 42.1 to 43.9 and longitudes
     * -75.9 to -74.1 pass.
     */
    private static void assertNear(LatLng centre, LatLng point) {
        assertTrue(Math.abs(point.latitude - centre.latitude) <= 0.9);
        assertTrue(Math.abs(point.longitude - centre.longitude) <= 0.9);
    }

    @Test
    public void locatesTheReceivedNumberOnOpening() {
        open("+1 212-555-1234");

        assertEquals("+1 212-555-1234", text(R.id.number_introduced));
        assertEquals("New York", text(R.id.country_introduced));
        assertEquals("212", text(R.id.areacode_introduced));
        assertEquals("Found it!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, map.getMarkers().size());
        LatLng marker = map.getMarkers().get(0).getPosition();
        assertNear(new LatLng(43.0, -75.0), marker);
        CameraPosition camera = map.getCameraPosition();
        // The stub LatLng doesn't override equals, so this passes only when the camera target is
        // the very object the marker holds.
        assertEquals(marker, camera.target);
        // The camera must be at exactly zoom 8, tilt 30 and bearing 45.
        assertEquals(8f, camera.zoom, 0f);
        assertEquals(30f, camera.tilt, 0f);
        assertEquals(45f, camera.bearing, 0f);
    }

    @Test
    public void searchAddsMarkersAndKeepsANumbersPoint() {
        open("+1 212-555-1234");

        search("+34 912 345 678");
        assertEquals("SPAIN", text(R.id.country_introduced));
        assertEquals("+34 912 345 678", text(R.id.number_introduced));
        search("12125551234");

        // Markers are kept in the order they were added: index 0 from opening, index 1 for Spain
        // and index 2 for the repeated number.
        assertEquals(3, map.getMarkers().size());
        assertNear(new LatLng(40.463667, -3.749220), map.getMarkers().get(1).getPosition());
        LatLng first = map.getMarkers().get(0).getPosition();
        LatLng again = map.getMarkers().get(2).getPosition();
        // Delta 0: the same digits, written without the plus sign and spaces, must land on exactly
        // the same point.
        assertEquals(first.latitude, again.latitude, 0);
        assertEquals(first.longitude, again.longitude, 0);
        assertEquals("New York", text(R.id.country_introduced));
    }

    @Test
    public void refusesShortAndUnknownNumbers() {
        open("12345");
        assertEquals("Please introduce a valid telephone number", ShadowToast.getTextOfLatestToast());

        search("88812345678");
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
        // Neither the short number nor the unknown one left a marker.
        assertEquals(0, map.getMarkers().size());
    }

    @Test
    public void triesTheStatesThenTheLongestCountryPrefix() {
        // A 1 followed by 780 gives PUERTO RICO with prefix 178, while a 1 followed by 355 falls
        // back to UNITED STATES with prefix 1. The plus sign and spaces in the Russian number
        // don't stop its one-digit prefix 7 from being found.
        assertFound("17801234567", "PUERTO RICO", "178");
        assertFound("34912345678", "SPAIN", "34");
        assertFound("+7 495 123 4567", "RUSSIA", "7");
        assertFound("13551234567", "UNITED STATES", "1");
    }
}
