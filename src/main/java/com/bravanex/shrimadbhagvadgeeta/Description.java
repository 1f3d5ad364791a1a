/*
 * Shows one chapter's text, read whole from a raw resource picked by the static
 * Menu.item_position. Previous and next move that shared index within 0 to adhyay.length-1 and
 * reload the text. Because the index lives on Menu, the change outlasts this activity. A zoom
 * button shows or hides a seek bar whose progress sets the text size.
 */
package com.bravanex.shrimadbhagvadgeeta;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Shows the chapter at Menu.item_position (0 to 17); previous and next move it.
 */
public class Description extends Activity implements View.OnClickListener
{
    /**
     * Raw resource ids of the chapter texts in order, so index i holds chapter i+1. With 18
     * entries, adhyay.length-1 is 17, the cap used by next.
     */
    int[] adhyay = new int[]{
            R.raw.adhyayone,
            R.raw.adhyaytwo,
            R.raw.adhyaythree,
            R.raw.adhyayfour,
            R.raw.adhyayfive,
            R.raw.adhyaysix,
            R.raw.adhyayseven,
            R.raw.adhyayeight,
            R.raw.adhyaynine,
            R.raw.adhyayten,
            R.raw.adhyayeleven,
            R.raw.adhyaytwelve,
            R.raw.adhyaythirteen,
            R.raw.adhyayfourteen,
            R.raw.adhyayfifteen,
            R.raw.adhyaysixteen,
            R.raw.adhyayseventeen,
            R.raw.adhyayeighteen,
    };
    TextView des;
    ImageButton back,zoom;
    Button prev,next;
    SeekBar zoombar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.descriptionlayout);

        des=(TextView)findViewById(R.id.adhyaydes_one);
        back=(ImageButton)findViewById(R.id.back_btndes);
        zoom=(ImageButton)findViewById(R.id.zoom_btn);
        prev=(Button)findViewById(R.id.prev_btn);
        next=(Button)findViewById(R.id.next_btn);
        zoombar=(SeekBar)findViewById(R.id.zoom_seekbar);

        back.setOnClickListener(this);
        zoom.setOnClickListener(this);
        prev.setOnClickListener(this);
        next.setOnClickListener(this);
        zoombar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size is 12 plus progress in scaled pixels: progress 0 gives 12 sp and
                // progress 20 gives 32 sp.
                des.setTextSize(12 + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ShowAdhyay();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.back_btndes:
                finish();
                break;
            case R.id.prev_btn:
                // At index 0 a tap does nothing, and it never wraps round to the last chapter.
                if(Menu.item_position>0) {
                    Menu.item_position--;
                    ShowAdhyay();
                }
                break;
            case R.id.next_btn:
                // Checking against adhyay.length keeps the index at 17 or below, so ShowAdhyay
                // never reads past the array.
                if(Menu.item_position<adhyay.length-1) {
                    Menu.item_position++;
                    ShowAdhyay();
                }
                break;
            case R.id.zoom_btn:
                // GONE, unlike INVISIBLE, also frees the bar's space in the layout while it is
                // hidden.
                zoombar.setVisibility(zoombar.getVisibility()==View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Replaces the text with the file for the current index. An index outside 0 to 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    void ShowAdhyay()
    {
        Scanner s=new Scanner(getResources().openRawResource(adhyay[Menu.item_position]), "UTF-8");
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token. On an empty file next() throws NoSuchElementException.
        des.setText(s.useDelimiter("\\A").next());
        // Closing the Scanner also closes the resource stream it wraps.
        s.close();
    }
}
