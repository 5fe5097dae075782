// Stand-in for the Google Maps SDK's OnMapReadyCallback (the SDK can't be had here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
