/*
 * Tests the menu's chapter list, chapter taps, links, share and ads. Each test gets a freshly
 * built Menu with the static COUNTER and item_position reset. Clearing the shadow
 * ConnectivityManager's active network simulates going offline. Started activities are read back
 * from the shadow one intent per call. The ad and interstitial classes here report a successful
 * load at once.
 */
package com.bravanex.shrimadbhagvadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    Menu menu;
    ListView list;

    @Before
    public void open()
    {
        // Statics persist between tests in one process. A leftover COUNTER of 1 would send the
        // first tap down the other path.
        MainActivity.COUNTER = 0;
        Menu.item_position = 0;
        menu = Robolectric.buildActivity(Menu.class).setup().get();
        list = (ListView) menu.findViewById(R.id.list);
    }

    void offline()
    {
        // With no active network the menu must behave as offline, which the toast checks below
        // rely on.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    void tap(int row)
    {
        // Fires the list's item listener with both position and id set to row; no row view is
        // passed.
        list.performItemClick(null, row, row);
    }

    String started()
    {
        // Each call takes one intent from the queue, so a later call returns the next one or null.
        Intent next = shadowOf(menu).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listShowsTheEighteenChapters()
    {
        assertEquals(18, list.getAdapter().getCount());
        // Row 0 must read chapter 1 and row 17 chapter 18, read from each row's txt view.
        assertEquals("अध्याय १", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txt)).getText().toString());
        assertEquals("अध्याय १८", ((TextView) list.getAdapter().getView(17, null, list).findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void onlineTapsAlternateBetweenDirectAndInterstitial()
    {
        // Expected cycle online: the first tap opens directly and moves COUNTER from 0 to 1. The
        // second tap moves it back to 0, still opens the chapter and leaves a new interstitial
        // loaded.
        tap(3);
        assertEquals(Description.class.getName(), started());
        assertEquals(3, Menu.item_position);
        assertEquals(1, MainActivity.COUNTER);

        tap(5);
        assertEquals(Description.class.getName(), started());
        assertEquals(5, Menu.item_position);
        assertEquals(0, MainActivity.COUNTER);
        assertTrue("another interstitial is loaded", menu.isAdLoad);

        // without a loaded interstitial the second tap opens the chapter at once
        tap(1);
        assertEquals(Description.class.getName(), started());
        // After tap(1) COUNTER is 1 again. Clearing isAdLoad forces the branch with no
        // interstitial, and the chapter must still open.
        menu.isAdLoad = false;
        tap(2);
        assertEquals(Description.class.getName(), started());
        assertEquals(2, Menu.item_position);
    }

    @Test
    public void offlineTapOpensDirectlyAndKeepsCounter()
    {
        offline();
        // Offline, even COUNTER 1 must open directly and stay 1, so the alternation only advances
        // online.
        MainActivity.COUNTER = 1;
        tap(7);
        assertEquals(Description.class.getName(), started());
        assertEquals(7, Menu.item_position);
        assertEquals(1, MainActivity.COUNTER);
    }

    @Test
    public void linksOpenOnlineAndToastOffline()
    {
        // Each row holds the views that share one URL, matched by index to urls. The privacy
        // policy has a single button.
        int[][] targets = {
                {R.id.rate_btn, R.id.rate_imgbtn, R.id.rate_layout},
                {R.id.more_btn, R.id.more_imgbtn, R.id.more_layout},
                {R.id.btn_privacypolicy}};
        String[] urls = {menu.url_rate, menu.url_more, menu.url_policy};
        for (int i = 0; i < targets.length; i++)
            for (int id : targets[i]) {
                menu.findViewById(id).performClick();
                Intent view = shadowOf(menu).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(urls[i], view.getDataString());
            }
        // Once offline, every link view must start nothing and show the network toast instead.
        offline();
        for (int[] ids : targets)
            for (int id : ids) {
                // Resetting makes sure the toast checked below comes from this click, not an
                // earlier one.
                ShadowToast.reset();
                menu.findViewById(id).performClick();
                assertNull(started());
                assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
            }
    }

    @Test
    public void shareOpensChooserOnlineAndToastOffline()
    {
        menu.findViewById(R.id.share_imgbtn).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Download ShrimadBhagvadGeeta On Play Store: " + menu.url_rate, send.getStringExtra(Intent.EXTRA_TEXT));

        offline();
        // A second share view is checked offline only.
        menu.findViewById(R.id.share_btn).performClick();
        assertNull(started());
        assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsLoadAfterInitialization()
    {
        // Right after setup the banner must already show Ad and an interstitial must already be
        // loaded.
        assertEquals("Ad", ((TextView) menu.findViewById(R.id.ad_content)).getText().toString());
        assertTrue(menu.isAdLoad);
    }
}
