// Stand-in for Google's Mobile Ads SDK, which no reachable registry serves: only what Menu uses.
// The banner is a plain text view that shows "Ad" once an ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView
{
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest)
    {
        // Loads instantly here; the real banner loads asynchronously.
        setText("Ad");
        if (adListener != null)
            adListener.onAdLoaded();
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
