/*
 * Reaches the about screen as a user does: clicking the menu's about row fires an intent, and that
 * intent builds the About activity. The test checks that both paragraph strings appear in its text
 * and that back finishes it.
 */
package com.bravanex.shrimadbhagvadgeeta;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
    @Test
    public void menuOpensAboutWithItsTextAndBackClosesIt()
    {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        menu.findViewById(R.id.about_layout).performClick();
        About about = Robolectric.buildActivity(About.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        // The content frame wraps the inflated layout, so child 0 is the layout's root. Only that
        // root's direct children are searched.
        ViewGroup screen = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof TextView)
                texts.append(((TextView) child).getText());
        }
        assertTrue(texts.toString().contains(about.getString(R.string.prg1)));
        assertTrue(texts.toString().contains(about.getString(R.string.prg2)));

        about.findViewById(R.id.back_btnabt).performClick();
        assertTrue(about.isFinishing());
    }
}
