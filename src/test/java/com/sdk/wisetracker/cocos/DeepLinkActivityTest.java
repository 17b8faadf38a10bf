/*
 * Robolectric tests for DeepLinkActivity. They check that a VIEW intent carrying a link, given
 * either at creation or later through onNewIntent, is saved under "deepLink" in the "DOT"
 * preferences. They also check that the activity then starts the registered launcher activity and
 * finishes.
 */
package com.sdk.wisetracker.cocos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName main = new ComponentName(app, "Main");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("game://a"));

    @Before
    public void launcher() throws Exception {
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, f);
    }

    void assertOpened(Activity a) {
        assertEquals("game://a", app.getSharedPreferences("DOT", 0).getString("deepLink", null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(main, next.getComponent());
        // Compares the whole flag int, so any flag besides CLEAR_TOP fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(a.isFinishing());
    }

    @Test
    public void linkOpensApp() {
        assertOpened(Robolectric.buildActivity(DeepLinkActivity.class, link).create().get());
    }

    @Test
    public void noLinkThenNewIntent() {
        // Built without a link, the activity must stay open until onNewIntent delivers one.
        DeepLinkActivity a = Robolectric.buildActivity(DeepLinkActivity.class).create().get();
        assertFalse(a.isFinishing());
        a.onNewIntent(link);
        assertOpened(a);
    }
}
