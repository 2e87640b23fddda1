/*
 * Shows a full-screen list of thirteen reciters, where tapping a row swaps that reciter's fragment
 * into the content area, and it gates interstitial ads behind an in-app billing check. onCreate
 * puts up a non-cancelable loading dialog and starts billing setup. The setup callback either
 * queries the inventory or goes straight to createAd, and every outcome of that chain dismisses
 * the dialog. Only the failure and not-owned paths load an ad. A single isAsyncInProgress flag
 * keeps an inventory query and a purchase flow from overlapping, and the listener that finishes
 * each one clears it. Once an ad has loaded, it is shown on a list tap and reloaded after it
 * closes.
 */
package com.obvarex.quranmushaf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obvarex.quranmushaf.fragments.AbdulBasit;
import com.obvarex.quranmushaf.fragments.AbdullahAwadAlJuhani;
import com.obvarex.quranmushaf.fragments.AbuBakrAlShatri;
import com.obvarex.quranmushaf.fragments.AlAjmi;
import com.obvarex.quranmushaf.fragments.AlHussary;
import com.obvarex.quranmushaf.fragments.AlMuaiqly;
import com.obvarex.quranmushaf.fragments.AlShuraim;
import com.obvarex.quranmushaf.fragments.AsSudais;
import com.obvarex.quranmushaf.fragments.IbrahimAkhdar;
import com.obvarex.quranmushaf.fragments.MisharyRashid;
import com.obvarex.quranmushaf.fragments.MuhammadAyyub;
import com.obvarex.quranmushaf.fragments.MuhammadMinshawi;
import com.obvarex.quranmushaf.fragments.SaadAlGhamidi;
import com.obvarex.quranmushaf.util.IabHelper;
import com.obvarex.quranmushaf.util.IabResult;
import com.obvarex.quranmushaf.util.Inventory;
import com.obvarex.quranmushaf.util.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Acts as the click listener for the back and popup buttons, and as the purchase listener handed
 * to launchPurchaseFlow, so onIabPurchaseFinished receives the purchase result.
 */
public class QuranReciters extends AppCompatActivity implements View.OnClickListener , IabHelper.OnIabPurchaseFinishedListener {
    /**
     * The reciter fragments are created once with the activity and reused, so tapping the same row
     * again replaces the container with the same instance.
     */
    private AbdulBasit mAbdulBasit =new AbdulBasit();
    private AlShuraim mAlShuraim =new AlShuraim();
    private AsSudais mAlSudais=new AsSudais();
    private AlAjmi mAlAjmi =new AlAjmi();
    private MisharyRashid mMishari =new MisharyRashid();
    private SaadAlGhamidi mGhamidi=new SaadAlGhamidi();
    private AlHussary mAlHussary =new AlHussary();
    private AlMuaiqly mAlMuaiqly =new AlMuaiqly();
    private IbrahimAkhdar mAlAkhdar =new IbrahimAkhdar();
    private AbdullahAwadAlJuhani mJuhani =new AbdullahAwadAlJuhani();
    private AbuBakrAlShatri mShatri =new AbuBakrAlShatri();
    private MuhammadAyyub mAyyub =new MuhammadAyyub();
    private MuhammadMinshawi mMinshawi =new MuhammadMinshawi();
    private ImageButton Back;
    private ImageButton Info;
    private ImageButton SeconMenuPopup;
    AlertDialog dialog;
    ListView lv;
    /**
     * Holds the row view tapped last, so the next tap can reset its highlight before the new row
     * is highlighted.
     */
    private View menuItem;
    /**
     * The order here must match imgid and the position branches in the click listener; for
     * example, index 8 is "Mishary bin Ar-Rashid", which pairs with R.drawable.mishariarrashid and
     * with position 8 opening mMishari.
     */
    String[] itemname ={
            "AbdulBasit Abdussamad",
            "Abdurrahman Al-Sudais",
            "Abdullah Awad al-Juhani",
            "Abu Bakr al-Shatri",
            "Ahmed Al-Ajmi",
            "Ibrahim Al-Akhdar",
            "Mahmud Khalil Al-Hussary",
            "Maher Al-Muaiqly",
            "Mishary bin Ar-Rashid",
            "Muhammad Ayyub",
            "Muhammad Siddiq al-Minshawi",
            "Saad Al-Ghamidi",
            "Saud Al-Shuraim"};

    Integer[] imgid={
            R.drawable.abdulbasit,
            R.drawable.sudais,
            R.drawable.juhani,
            R.drawable.shatri,
            R.drawable.alajmi,
            R.drawable.alakhdar,
            R.drawable.hussary,
            R.drawable.mueaqly,
            R.drawable.mishariarrashid,
            R.drawable.ayyub,
            R.drawable.minshawi,
            R.drawable.ghamidi,
            R.drawable.shuraim,
    };
    /**
     * Stays null until a load succeeds, and is set back to null when a shown ad is dismissed or
     * fails to show, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    ImageView reciter;
    private IabHelper mHelper;
    /**
     * Set only by a successful inventory query; it stays null if setup or the query fails.
     */
    private Boolean isPurchased;
    /**
     * Passed to launchPurchaseFlow; the onActivityResult parameter of the same name shadows this
     * field inside that method.
     */
    private final Integer requestCode = 11;
    /**
     * True from the start of an inventory query or purchase flow until its finish listener runs.
     */
    private boolean isAsyncInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide listView, back, second_popup and reciters_content, which
        // initViews and the fragment transactions look up by id.
        setContentView(R.layout.reciters_app_bar_main);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before lv is used further down in this method.
        initViews();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(R.layout.layout_loading);
        // The dialog is created and shown before billing setup starts, because every setup and
        // inventory callback path dismisses it.
        dialog = alertDialogBuilder.create();
        dialog.show();
        mHelper = new IabHelper(this, getResources().getString(R.string.base64PublicKey));
        mHelper.enableDebugLogging(true, "QuranMushaf");
        // Setup completes asynchronously; the list below is usable while the loading dialog still
        // covers it.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.e("IAB", "Problem setting up in-app billing: " + result);
                    // Without billing, the loading dialog still has to go away
                    createAd();
                } else refreshInventory();
            }
        });
        // The completion callback is empty, so the ad load in createAd does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
       lv.setBackgroundResource(R.drawable.listviewcolor);
        CustomListAdapterReciters Adapter = new CustomListAdapterReciters(this, itemname, imgid);
       lv.setAdapter(Adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // menuItem is null on the first tap, so there is no earlier highlight to clear.
                if (menuItem != null) {
                    menuItem.setBackgroundColor(Color.parseColor("#efefef"));
                }
                menuItem = view;
                menuItem.setBackgroundColor(Color.parseColor("#a2aed3"));

                // Each branch commits the replacement first and then calls showInterstitialAds, so
                // any loaded ad appears over the newly selected reciter. The entries are added to
                // the back stack, but onBackPressed finishes the activity instead of popping them.
                if (position == 0) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAbdulBasit).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 1) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlSudais).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 2) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mJuhani).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 3) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mShatri).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 4) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlAjmi).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 5) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlAkhdar).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 6) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlHussary).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 7) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlMuaiqly).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 8) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mMishari).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 9) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAyyub).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 10) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mMinshawi).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 11) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mGhamidi).addToBackStack(null).commit();
                    showInterstitialAds();
                }
                if (position == 12) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.reciters_content, mAlShuraim).addToBackStack(null).commit();
                    showInterstitialAds();
                }

            }
        });
    }
    /**
     * Fills mInterstitialAd asynchronously; until the load succeeds, showInterstitialAds() does
     * nothing. It is only called from createAd() and after an ad is dismissed or fails to show,
     * so when the ad-removal SKU is owned no ad is ever loaded or shown.
     */
    public void loadAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry is scheduled here, and createAd runs only from the billing callbacks,
                // so after a failed load the list taps show no ad for the rest of this activity's
                // life.
                mInterstitialAd = null;
            }
        });
    }
    public void showInterstitialAds(){
        if (mInterstitialAd != null) {
            // Both callbacks below clear the field before reloading, so a tap made while the
            // reload is pending finds null and shows nothing.
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                    loadAds();
                }
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    loadAds();

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The helper is released when the activity is destroyed, and the field is nulled so the
        // disposed helper is not used again.
        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // The flag is cleared before the result is checked, so a failed purchase still frees the
        // next async operation.
        endAsyncOperation();
        if (result.isFailure()) {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the ad-removal SKU produces a message. Nothing here clears mInterstitialAd or sets
        // isPurchased, so the ads stop only after the inventory check runs again in a new
        // onCreate.
        if (purchase.getSku().equals(getResources().getString(R.string.SKU_ADS)))
            Toast.makeText(this, "Ads Removed, JazakAllahu Khairan, Please Restart the App!", Toast.LENGTH_LONG).show();
    }

    /**
     * This listener receives the result of the query started in refreshInventory and decides
     * whether ads load at all.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // The flag is cleared first so that a later purchase flow is not blocked, whatever the
            // query returned.
            endAsyncOperation();

            if (result.isFailure()) {
                // Every failure loads an ad and removes the loading dialog.
                createAd();
            } else {

                // A boolean result from hasPurchase is autoboxed into the Boolean field.
                isPurchased = inventory.hasPurchase(getResources().getString(R.string.SKU_ADS));


                    // The owned path only dismisses the dialog and never calls loadAds, so
                    // mInterstitialAd stays null and showInterstitialAds does nothing.
                    if(isPurchased){
                        dialog.dismiss();
                    }else {
                        createAd();
                    }

            }
        }
    };
    /**
     * Only the successful setup callback calls this method, so the guard normally finds the flag
     * false.
     */
    private void refreshInventory() {
        if (isAsyncInProgress) {
            Log.e("IAB", "Async operation in progress, cannot refresh inventory");
            return;
        }
        startAsyncOperation();
        mHelper.queryInventoryAsync(false, mGotInventoryListener);

    }
    /**
     * The flag set here is cleared in onIabPurchaseFinished, which the helper calls with this
     * activity as the listener.
     */
    private void launchPurchase() {
        if (isAsyncInProgress) {
            Log.e("IAB", "Async operation in progress, cannot launch purchase");
            return;
        }

        startAsyncOperation();
        mHelper.launchPurchaseFlow(this, getResources().getString(R.string.SKU_ADS), requestCode, this);
    }
    /**
     * The flag is written under the activity's lock, but refreshInventory and launchPurchase read
     * it without taking that lock.
     */
    private synchronized void startAsyncOperation() {
        isAsyncInProgress = true;
    }

    private synchronized void endAsyncOperation() {
        isAsyncInProgress = false;
    }

    /**
     * The ad load starts and the dialog is dismissed at once, without waiting for the load to
     * finish.
     */
    private void createAd(){
            loadAds();
            dialog.dismiss();
        }
    public void initViews() {
        lv=findViewById(R.id.listView);
        Back = findViewById(R.id.back);
        // Both buttons share onClick with this activity as the listener, and it dispatches on the
        // view id.
        Back.setOnClickListener(this);
        SeconMenuPopup = findViewById(R.id.second_popup);
        SeconMenuPopup.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Finishes the activity even when reciter fragments are on the back stack.
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons lead to the same result: the activity is finished.
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.second_popup:
                finish();
                break;
        }
    }
}
