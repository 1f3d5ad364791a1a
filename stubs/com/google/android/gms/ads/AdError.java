// Stand-in for Google's Mobile Ads SDK, which no reachable registry serves: only what Menu uses.
package com.google.android.gms.ads;

public class AdError
{
}
