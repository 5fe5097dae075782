// Stand-in for the RevSDK ad SDK's ActivityRevSDK, the base of the app's activities. It shows no
// ad; the fragment manager is the framework's.
package com.revsdk.pub;

import android.app.Activity;
import android.app.FragmentManager;

public class ActivityRevSDK extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /** The ad banner's slot; the stand-in leaves it empty. */
    public void setBanner(int containerId) {
    }
}
