/*
 * Opens Description through a real menu tap, so Menu.item_position is set the way the app sets it.
 * Each check compares the start of the shown text with a chapter heading. One case converts the
 * seek bar's effect on text size from sp to pixels.
 */
package com.bravanex.shrimadbhagvadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest
{
    Description description;

    /** Taps the row in the menu and opens the Description that the tap starts. */
    void open(int row)
    {
        // MenuTest shows that with COUNTER at 0 a tap opens Description at once, with no
        // interstitial path first.
        MainActivity.COUNTER = 0;
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        ((ListView) menu.findViewById(R.id.list)).performItemClick(null, row, row);
        // getNextStartedActivity returns the intent the tap fired, and building from it gives the
        // same Description the tap would open.
        description = Robolectric.buildActivity(Description.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    String shown()
    {
        return ((TextView) description.findViewById(R.id.adhyaydes_one)).getText().toString();
    }

    void click(int id)
    {
        description.findViewById(id).performClick();
    }

    @Test
    public void showsTheChapterChosenInTheMenu()
    {
        open(2);
        assertTrue(shown(), shown().startsWith("अध्याय ३\nकर्मयोग\n"));
        open(17);
        assertTrue(shown(), shown().startsWith("अध्याय १८\nमोक्षसंन्यासयोग\n"));
    }

    @Test
    public void previousAndNextMoveOneChapterAndStopAtTheEnds()
    {
        open(0);
        // Previous at index 0 is ignored, so chapter 1 stays on screen.
        click(R.id.prev_btn);
        assertTrue(shown().startsWith("अध्याय १\n"));
        click(R.id.next_btn);
        assertTrue(shown().startsWith("अध्याय २\n"));

        open(16);
        click(R.id.next_btn);
        // The index goes 16 to 17 on the first next. The second next hits the upper bound and is
        // ignored, so chapter 18 stays on screen.
        click(R.id.next_btn);
        assertTrue(shown().startsWith("अध्याय १८\n"));
        click(R.id.prev_btn);
        assertTrue(shown().startsWith("अध्याय १७\n"));

        click(R.id.back_btndes);
        assertTrue(description.isFinishing());
    }

    @Test
    public void zoomShowsTheSeekBarWhichSetsTheTextSize()
    {
        open(0);
        SeekBar bar = (SeekBar) description.findViewById(R.id.zoom_seekbar);
        TextView text = (TextView) description.findViewById(R.id.adhyaydes_one);
        click(R.id.zoom_btn);
        assertEquals(View.VISIBLE, bar.getVisibility());
        float before = text.getTextSize();
        bar.setProgress(20);
        // Progress 20 gives 12 + 20 = 32 sp. getTextSize reports pixels, so the expected value
        // converts 32 sp through the display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, description.getResources().getDisplayMetrics()), text.getTextSize(), 0.01f);
        assertTrue(text.getTextSize() > before);
        click(R.id.zoom_btn);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
