/*
 * Shows the chapter menu: a full-screen list of eighteen chapters plus rate, share, more, about
 * and privacy-policy controls, and mixes interstitial ads into chapter opening. A chapter tap
 * stores its index in the static item_position and then starts Description, either directly or
 * after an interstitial, with MainActivity.COUNTER alternating the path while a network is
 * present. Ads are set up only after MobileAds finishes initializing, which loads the banner and
 * the first interstitial. The interstitial callbacks then open the chapter and fetch the next ad.
 * Rate, share, more and privacy policy each check connectivity first and show a short toast when
 * offline.
 */
package com.bravanex.shrimadbhagvadgeeta;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Menu extends Activity implements View.OnClickListener
{
    /**
     * Holds the interstitial between its load and its dismissal or failed show; it is null before
     * the first load completes and after either of those callbacks.
     */
    InterstitialAd mInterstitialAd;
    Button rate,share,more,about,ppolicy;
    ImageButton ratei,sharei,morei,abouti;
    LinearLayout ratel,sharel,morel,aboutl;
    /**
     * Public and static, so it is written before Description starts; tapping the third row sets it
     * to 2.
     */
    public static int item_position=0;
    ListView list;
    /**
     * Set together with mInterstitialAd, and ShowFullPageAd requires both before showing an ad.
     */
    boolean isAdLoad;
    private AdView mAdView;
    /**
     * One label per chapter in order, so the list holds exactly 18 rows with positions 0 to 17.
     */
    String[] adhyayName = new String[]{
            "अध्याय १",
            "अध्याय २",
            "अध्याय ३",
            "अध्याय ४",
            "अध्याय ५",
            "अध्याय ६",
            "अध्याय ७",
            "अध्याय ८",
            "अध्याय ९",
            "अध्याय १०",
            "अध्याय ११",
            "अध्याय १२",
            "अध्याय १३",
            "अध्याय १४",
            "अध्याय १५",
            "अध्याय १६",
            "अध्याय १७",
            "अध्याय १८",
    };
    /**
     * Used both by the rate action and inside the shared text.
     */
    String url_rate="http://play.google.com/store/apps/details?id=com.bravanex.shrimadbhagvadgeeta";
    String url_more="https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
    String url_policy="https://policy.example/privacypolicy";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode hides the status and navigation bars; a swipe shows them briefly,
        // and they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.menu_activity);

       // Initialization completes asynchronously, so the banner and interstitial are requested
       // only from this callback and mAdView stays null until then.
       MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                LoadBanner();
                LoadFullPage();
            }
        });

        // The rate, share, more and about actions each have a button, an image button and a layout
        // that lead to the same handler.
        rate=(Button)findViewById(R.id.rate_btn);
        share=(Button)findViewById(R.id.share_btn);
        more=(Button)findViewById(R.id.more_btn);
        about=(Button)findViewById(R.id.about_btn);
        ppolicy=(Button)findViewById(R.id.btn_privacypolicy);
        ratei=(ImageButton)findViewById(R.id.rate_imgbtn);
        sharei=(ImageButton)findViewById(R.id.share_imgbtn);
        morei=(ImageButton)findViewById(R.id.more_imgbtn);
        abouti=(ImageButton)findViewById(R.id.about_imgbtn);
        ratel=(LinearLayout)findViewById(R.id.rate_layout);
        sharel=(LinearLayout)findViewById(R.id.share_layout);
        morel=(LinearLayout)findViewById(R.id.more_layout);
        aboutl=(LinearLayout)findViewById(R.id.about_layout);



        ppolicy.setOnClickListener(this);
        rate.setOnClickListener(this);
        share.setOnClickListener(this);
        more.setOnClickListener(this);
        about.setOnClickListener(this);
        ratei.setOnClickListener(this);
        sharei.setOnClickListener(this);
        morei.setOnClickListener(this);
        abouti.setOnClickListener(this);
        ratel.setOnClickListener(this);
        sharel.setOnClickListener(this);
        morel.setOnClickListener(this);
        aboutl.setOnClickListener(this);

        CustomListView v_obj=new CustomListView(this,adhyayName);
        list=(ListView)findViewById(R.id.list);
        list.setAdapter(v_obj);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {

                    // Positions always stay below 18 with the 18-entry adapter, so this check lets
                    // every row through.
                    if(position<18) {

                        // With network, every second chapter opens through an interstitial ad
                        if(isNetworkAvailable()) {
                            // COUNTER flips between 0 and 1 on each networked tap: from 0, the
                            // first tap opens directly and sets it to 1, the second goes through
                            // ShowFullPageAd and resets it to 0, and the third opens directly
                            // again.
                            if(MainActivity.COUNTER==0) {

                                MainActivity.COUNTER=1;
                                item_position = position;
                                Intent i = new Intent(Menu.this, Description.class);

                                startActivity(i);
                            }
                            else {
                                MainActivity.COUNTER=0;
                                // The chapter is not opened here: ShowFullPageAd or the ad's
                                // callbacks start Description, relying on item_position set on this line.
                                item_position = position;

                                ShowFullPageAd();
                            }
                            }
                            else
                            {
                                // Offline taps skip the ad path and leave COUNTER untouched.
                                item_position = position;
                                Intent i = new Intent(Menu.this, Description.class);
                                startActivity(i);

                            }
                    }



            }
        });

    }

    @Override
    public void onClick(View view) {
        // Several view ids share one case body, so adding a new control only needs its id listed
        // under the matching action.
        switch(view.getId()) {
            case R.id.rate_btn:
            case R.id.rate_imgbtn:
            case R.id.rate_layout:
                openUrl(url_rate);
                break;
            case R.id.share_btn:
            case R.id.share_imgbtn:
            case R.id.share_layout:
                Share();
                break;
            case R.id.more_btn:
            case R.id.more_imgbtn:
            case R.id.more_layout:
                openUrl(url_more);
                break;
            case R.id.about_btn:
            case R.id.about_imgbtn:
            case R.id.about_layout:
                // About opens without a connectivity check, unlike the other actions.
                Intent i=new Intent(Menu.this,About.class);
                startActivity(i);
                break;
            case R.id.btn_privacypolicy:
                openUrl(url_policy);
                break;
        }

    }

    void openUrl(String url)
    {
// Exceptions thrown while parsing the URL or starting the viewer are caught and dropped, so such a
// tap produces no toast or activity.
try {
        if (isNetworkAvailable()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, "Network Not Available", Toast.LENGTH_SHORT).show();
        }
    }catch (Exception ignored){}

    }

    void Share()
    {
        // Sharing is plain text, but it is still only offered when a network is present.
        if(isNetworkAvailable()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String text = "Download ShrimadBhagvadGeeta On Play Store: " + url_rate;
            String shareSubject = "ShrimadBhagvadGeeta";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the target app each time instead of reusing a
            // default.
            startActivity(Intent.createChooser(shareIntent, "Share using"));
        }
        else
            Toast.makeText(this, "Network Not Available", Toast.LENGTH_SHORT).show();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null check comes before isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    //admob
    void LoadBanner()
    {

        // The null check makes only the first call bind and load the banner; later calls do
        // nothing.
        if(mAdView==null) {
            mAdView = findViewById(R.id.ad_content);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdOpened() {

                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when the ad records an impression.
                }
            });
            mAdView.loadAd(adRequest);
        }

    }

    @Override
    public void onPause() {
        // mAdView can still be null here when initialization has not finished, hence the guard in
        // each lifecycle method.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }


    @Override
    public void onDestroy()
    {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    void LoadFullPage()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; the load is asynchronous and reports back
        // through the callback below.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // isAdLoad becomes true only here, after mInterstitialAd is assigned.
                        isAdLoad=true;
                        Log.i("ContentValues", "onAdLoaded");
                        // The content callback is attached to each newly loaded ad, so every
                        // loaded ad opens the chapter when it closes.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("ContentValues", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                // Clearing both fields keeps a shown ad from being shown again,
                                // and ShowFullPageAd opens the chapter directly until a new ad
                                // arrives.
                                mInterstitialAd = null;
                                isAdLoad=false;

                                    // This launch is the one that opens the chapter for an ad
                                    // turn, using the item_position stored before the ad was
                                    // shown.
                                    Intent i = new Intent(Menu.this, Description.class);
                                    startActivity(i);

                                // The next interstitial is requested only when a network is
                                // present; offline, the fields stay cleared.
                                if(isNetworkAvailable())
                                    LoadFullPage();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                                isAdLoad=false;
                                // The chapter still opens when the ad cannot be shown, but no new
                                // ad is requested here, so later ad turns open directly through
                                // ShowFullPageAd.
                                startActivity(new Intent(Menu.this, Description.class));
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ContentValues", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load sends a new request at once while a network is present,
                        // with no delay or retry count.
                        Log.d("ContentValues", loadAdError.toString());
                        if(isNetworkAvailable())
                            LoadFullPage();
                    }
                });
    }

    void ShowFullPageAd()
    {


        // When no ad is ready, the chapter is opened at once.
        if (mInterstitialAd != null && isAdLoad) {
            // Description is not started after this call; it opens from
            // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent.
            mInterstitialAd.show(Menu.this);
        }
        else
            startActivity(new Intent(Menu.this, Description.class));
    }


}
