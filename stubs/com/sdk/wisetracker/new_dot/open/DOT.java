// Stand-in for the tracking SDK's DOT.
package com.sdk.wisetracker.new_dot.open;

import android.content.*;

public class DOT {
    public static void setDeepLink(Context context, Intent intent) {
        context.getSharedPreferences("DOT", 0).edit().putString("deepLink", intent.getDataString()).apply();
    }
}
