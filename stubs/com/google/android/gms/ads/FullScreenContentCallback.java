// Stand-in for Google's Mobile Ads SDK, which no reachable registry serves: only what Menu uses.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback
{
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
