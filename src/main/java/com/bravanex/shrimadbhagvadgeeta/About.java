/*
 * Shows the about_activity layout and ends itself when its back button is tapped.
 */
package com.bravanex.shrimadbhagvadgeeta;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class About extends Activity implements View.OnClickListener
{
    ImageButton back;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        back=(ImageButton)findViewById(R.id.back_btnabt);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view given this listener, so every click here ends the
        // activity.
        finish();
    }
}
