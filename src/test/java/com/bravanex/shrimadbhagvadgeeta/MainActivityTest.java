/*
 * Checks the splash: after the main looper runs three seconds, past the 2000 ms delay, Menu must
 * have been started and the splash must be finishing.
 */
package com.bravanex.shrimadbhagvadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void splashOpensMenuAndFinishes()
    {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The paused main looper runs delayed posts only when its clock is advanced like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Menu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
