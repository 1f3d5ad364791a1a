// Stand-in for Google's Mobile Ads SDK, which no reachable registry serves: only what Menu uses.
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
