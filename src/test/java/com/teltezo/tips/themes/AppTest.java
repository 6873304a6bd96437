/*
 * Robolectric tests of the app's flow: the launcher splash animates, then opens the menu and
 * finishes; each menu button starts its picture screen; each picture screen hides its action bar
 * and shows a banner, then opens the prank screen with sound. Each delay is checked by idling the
 * main looper just short of it, then exactly to it.
 */
package com.teltezo.tips.themes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final Class[] SCREENS = {imag1.class, imag2.class, imag3.class, imag4.class, imag5.class};

    /**
     * Pops the next queued start intent, so each call consumes one; null means nothing started
     * since the last call.
     */
    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashAnimatesThenOpensMainMenuAfterThreeSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.teltezo.tips.themes");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // This splash is destroyed before its delay, and the end of the test checks that it never
        // starts the menu.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(((AnimationDrawable) splash.img_1.getBackground()).isRunning());
        // At 2900 ms the splash is 100 ms short of its delay; the next 100 ms reaches exactly 3000
        // ms.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertNull(nextStarted(splash));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(MainActivity1.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(left));
    }

    @Test
    public void eachMenuButtonOpensItsPictureScreen() {
        MainActivity1 menu = Robolectric.buildActivity(MainActivity1.class).setup().get();
        // The content frame's first child is the layout root, whose children must be the menu
        // buttons in SCREENS order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < SCREENS.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(SCREENS[i].getName(), nextStarted(menu));
        }
    }

    @Test
    public void pictureScreensShowBannerThenOpenPrankWithSoundAfterTenSeconds() throws Exception {
        // Gives every data source empty media info so the shadow players can prepare and play
        // without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        for (Class screen : SCREENS) {
            Activity left = (Activity) Robolectric.buildActivity(screen).setup().destroy().get();
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen).setup().get();
            assertFalse(activity.getSupportActionBar().isShowing());
            assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
            ShadowLooper.idleMainLooper(9900, MILLISECONDS);
            assertNull(nextStarted(activity));
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
            assertEquals(prank.class.getName(), nextStarted(activity));
            // The field is read by reflection, so each screen class must declare a field named
            // mplayer.
            assertTrue(((MediaPlayer) screen.getDeclaredField("mplayer").get(activity)).isPlaying());
            assertNull(nextStarted(left));
            // END shows that the destroyed screen released its player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) screen.getDeclaredField("mplayer").get(left)).getState());
        }
        assertNotNull(((ViewGroup) Robolectric.buildActivity(prank.class).setup().get().findViewById(android.R.id.content)).getChildAt(0).getBackground());
    }
}
