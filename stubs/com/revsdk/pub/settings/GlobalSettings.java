// Stand-in for the RevSDK ad SDK's GlobalSettings: the external-settings switch, off by default.
package com.revsdk.pub.settings;

public final class GlobalSettings {

    public static boolean ENABLE_EXTERNAL_SETTINGS = false;

    private GlobalSettings() {
    }
}
