package com.bravanex.shrimadbhagvadgeeta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Splash screen that stays 2000 ms before Menu opens; tests advance the main looper three seconds
 * to pass that delay.
 */
public class MainActivity extends Activity
{
    // Menu alternates it between 0 and 1 on each online chapter tap.
    public static int COUNTER=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The splash hands over to the menu and finishes, so back does not return to it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, Menu.class));
                finish();
            }
        }, 2000);
    }
}
