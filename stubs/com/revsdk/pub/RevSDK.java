// Stand-in for the RevSDK ad SDK's RevSDK: only the back navigation, with no ad shown.
package com.revsdk.pub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class RevSDK {

    private RevSDK() {
    }

    /** Starts the given activity, with the extras when there are any, and finishes the caller. */
    public static void onBackActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null)
            intent.putExtras(extras);
        activity.startActivity(intent);
        activity.finish();
    }
}
