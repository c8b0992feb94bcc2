/*
 * Shows the saved translation rows from the SQLite table "translator" as a scrolling list, with
 * ads whose placement depends on Firebase Remote Config. onCreate sets up the toolbar and reads
 * the font size preference into AppData. It also starts a remote config fetch, loads an
 * interstitial, and decides for each banner container whether to show it and post a
 * HistoryBannerLoader or to keep it hidden. loadHistory reads every row into AppData.historyItems
 * and binds a HistoryAdapter whose listener is this activity. The delete-all menu item opens a
 * confirmation dialog that also requests a native ad, and populateNativeAdView binds such an ad to
 * its asset views. Pause, resume and destroy are forwarded to whichever banner AdViews exist.
 */
package calvora.malayalamtoenglishtranslator;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import app.ui.BackPressCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import app.ui.TranslatorOpenHelper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdsSdk;
import adclient.ClientApiBroker;
import adclient.FallbackAdLoader;
import adclient.NoOpAdLoader;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import adlog.AdLog;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdLoadCallback;
import app.ui.HistoryActionListener;
import app.ui.HistoryAdapter;
import app.ui.HistoryBannerLoader;
import app.ui.HistoryDialogClickListener;
import app.ui.HistoryItem;
import app.ui.HistoryNativeAdListener;
import app.ui.TranslatorDbHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryActivity extends AppCompatActivity implements HistoryActionListener {
    public RecyclerView historyList;
    public MaterialTextView historyEmptyView;
    /**
     * Holds the database helper; loadHistory replaces its helper and database fields on each call
     * and closes the helper when it is done.
     */
    public TranslatorDbHelper adapter;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    /**
     * Created in onCreate only when the top banner tag does not start with "come", so the
     * lifecycle methods null-check it.
     */
    public AdView topBannerAd;
    /**
     * Follows the same rule as topBannerAd, keyed on the bottom banner tag.
     */
    public AdView bottomBannerAd;
    public FirebaseRemoteConfig remoteConfig;
    public static final int ZERO = 0;

    /**
     * Registered with the back-press dispatcher at the end of onCreate and tied to this activity's
     * lifecycle, so the dispatcher drops it when the activity is destroyed.
     */
    public final BackPressCallback backCallback = new BackPressCallback(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Must exist before loadHistory runs, because that method reads its context and stores the
        // opened helper and database on it.
        adapter = new TranslatorDbHelper(this);

        MaterialToolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.history));
        setSupportActionBar(mToolbar);
        // Runs only when setSupportActionBar produced an action bar; it enables the up arrow,
        // whose menu item reaches the finish branch of onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        historyEmptyView = this.findViewById(R.id.tvHistory);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The font size is stored as a string preference with default "20". The parse below turns
        // "24" into 24, while a non-numeric value throws, is printed, and leaves AppData.fontSize
        // at whatever it held before.
        String fontSize = prefs.getString(getString(R.string.sp_key_fontsize), "20");
        try {
            //Set the Fontsize in the application
            AppData.fontSize = Integer.parseInt(fontSize);
        } catch (NumberFormatException ex) {
            System.out.println("Could not parse " + ex);
        }
        // Lookup the recyclerview in activity layout
        historyList = findViewById(R.id.list);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder ads_firebase_remote_config = new FirebaseRemoteConfigSettings.Builder();
        // Fetches are throttled to once an hour; a fetch inside that window is served from cache.
        ads_firebase_remote_config.setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettingsAsync(ads_firebase_remote_config.build());
        // fetch and activate both return at once with tasks, and activate applies the last fetched
        // config. The getString calls below can therefore see values from an earlier fetch rather
        // than this one.
        remoteConfig.fetch();
        remoteConfig.activate();

        AdRequest.Builder
                ads_interstital_done = new AdRequest.Builder();
        AdRequest adrequest = new AdRequest(ads_interstital_done);
        // The loaded interstitial or the failure goes to AdLoadCallback; onCreate itself does not
        // show the ad.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), adrequest, new AdLoadCallback(this, 2));

        adTopContainer = findViewById(R.id.ad_top_view_container);
        // When the tag begins with "come", the container is made visible and the loader is posted
        // to the container's queue, so it runs after onCreate returns. Otherwise an AdView is
        // created with the top unit id and the container stays GONE.
        if (remoteConfig.getString("app_list_topbanner_tag").startsWith("come")) {
            adTopContainer.setVisibility(View.VISIBLE);
            adTopContainer.post(new HistoryBannerLoader(this, 0));
        } else {
            topBannerAd = new AdView(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.ads_top_bannerid));
            adTopContainer.setVisibility(View.GONE);

        }

        adContainer = findViewById(R.id.ad_view_container);
        // Makes the same decision for the bottom container, driven by its own tag and using the
        // general banner unit id.
        if (remoteConfig.getString("app_list_bottombanner_tag").startsWith("come")) {
            adContainer.setVisibility(View.VISIBLE);
            adContainer.post(new HistoryBannerLoader(this, 1));
        } else {
            bottomBannerAd = new AdView(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            adContainer.setVisibility(View.GONE);
        }
        // onCreate already runs on the UI thread, so runOnUiThread executes this loader
        // immediately instead of queuing it.
        runOnUiThread(new HistoryBannerLoader(this, 2));
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    /**
     * Assigned in onCreate and hidden again when the delete-all dialog opens.
     */
    public FrameLayout adTopContainer;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.history_menu, menu);
        int size = menu.size();

        // Tints every menu icon black. The loop walks indices 0 to size-1 and stops after the
        // last, so a menu with 2 items visits 0 and 1, and an empty menu skips the loop.
        if (size > 0) {
            for (int index = 0; ; ++index) {
                MenuItem item = menu.getItem(index);
                Drawable mDrawIcon = item.getIcon();
                if (mDrawIcon != null) {
                    // mutate gives this icon its own state, so the color filter does not change
                    // the same drawable where it is used elsewhere.
                    mDrawIcon.mutate();
                    mDrawIcon.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
                }
                if (index == size - 1) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // Releases the banner views before the activity goes away; either may be null when its
        // container was shown instead.
        if (this.bottomBannerAd != null) {
            BaseAdView adView = bottomBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.destroy();
        }
        if (this.topBannerAd != null) {
            BaseAdView adView = topBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The delete-all item opens a dialog; every other item, including the toolbar up arrow,
        // falls to the else branch and closes the activity.
        if (item.getItemId() == R.id.action_delete_all_data) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
            String title = getResources().getString(R.string.delete_all_data_item);
            builder.setTitle(title);
            builder.setIcon(R.drawable.ic_delete_sweep_outline);

            LayoutInflater inflater = getLayoutInflater();
            // The dialog body doubles as the native ad holder, and HistoryNativeAdListener
            // receives this layout along with the activity.
            final View layout = inflater.inflate(R.layout.dialog_old_layout, null);
            builder.setView(layout);
            // The dialog cannot be dismissed by back or by an outside tap, so it closes only
            // through one of its two buttons.
            builder.setCancelable(false);
            // Both banner containers are hidden while the dialog is open; this method does not
            // make them visible again.
            adContainer.setVisibility(View.GONE);
            adTopContainer.setVisibility(View.GONE);
            String adUnitId = getResources().getString(R.string.admob_native);
            ClientApiBroker provider = AdsSdk.instance.clientApiBroker;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // Builds the native ad loader through the SDK's client broker for the admob_native
            // unit id.
            AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(provider, this, adUnitId, adapterCreator).create(this, false);
            HistoryNativeAdListener nativeAdListener = new HistoryNativeAdListener(layout, this, 0);
            // A failure to register the listener is logged and loading continues without it.
            try {
                adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener, 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            AdLoader adLoader;
            // If building the loader fails, an AdLoader around FallbackAdLoader with a
            // NoOpAdLoader is used instead, so loadAd below can still be called without a null
            // check.
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                NoOpAdLoader params = new NoOpAdLoader();
                adLoader = new AdLoader(this, new FallbackAdLoader(params));
            }
            final AdRequest.Builder config = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(config));
// Add Yes Button
            builder.setPositiveButton(this.getResources().getString(R.string.click_yes), new HistoryDialogClickListener(this, 0));
            String negativeText = getResources().getString(R.string.click_no);
            HistoryDialogClickListener negativeListener = new HistoryDialogClickListener(this, 1);
            // Add No Button
            builder.setNegativeButton(negativeText, negativeListener);

            Dialog alertDialog = builder.create();
// Display the dialog
            alertDialog.show();

        } else {
            finish();
        }

        // Both branches end by delegating to onContextItemSelected, so its result is returned
        // rather than a fixed true.
        return onContextItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Pauses the existing banners before the superclass pause, mirroring onResume, which
        // resumes them after the superclass.
        if (this.bottomBannerAd != null) {
            BaseAdView adView = bottomBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.pause();
        }
        if (this.topBannerAd != null) {
            BaseAdView adView = topBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart is followed by onStart and onResume, so returning to this screen runs both
        // this code-3 loader and onResume's code-4 loader.
        runOnUiThread(new HistoryBannerLoader(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.bottomBannerAd != null) {
            BaseAdView adView = bottomBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.resume();
        }
        if (this.topBannerAd != null) {
            BaseAdView adView = topBannerAd;
            Intrinsics.checkNotNull(adView);
            adView.resume();
        }
        // Runs on every resume, including the first one right after onCreate.
        runOnUiThread(new HistoryBannerLoader(this, 4));
    }

    /**
     * Rebuilds the list from the database on each call and reopens the database each time, so it
     * can be called again to refresh after rows change.
     */
    public final void loadHistory() {
// Lookup the recyclerview in activity layout
        historyList = this.findViewById(R.id.list);
// Initialize history items
        AppData.historyItems = (new ArrayList<HistoryItem>());
        ArrayList<HistoryItem> historyData = new ArrayList<HistoryItem>();
        // Open the history database for reading
        this.adapter.helper = new TranslatorOpenHelper(this.adapter.context, 0);
        this.adapter.database = this.adapter.helper.getReadableDatabase();
        // Reads all columns of every row without an ORDER BY, so rows come back in whatever order
        // SQLite returns them.
        Cursor cursor = this.adapter.database.rawQuery("select * from translator", null);

        cursor.moveToFirst();
        // With 3 rows the empty view is hidden and 3 items are added in cursor order; with 0 rows
        // the empty view is shown and an empty list is still bound.
        if(cursor.getCount() > 0) {
            this.historyEmptyView.setVisibility(View.GONE);
            String created,history,language1,tag1,language2,tag2,fav;
            // moveToFirst above plus one moveToNext per pass visits each row once.
            for(int i=0;i<cursor.getCount();i++){
                HistoryItem temphistItem = new HistoryItem();
                // Each column is looked up by name and trimmed. strlang1 and strlang2 become the
                // source and translated text, taglang1 and taglang2 become the language tags, and
                // _id is kept as a string.
                created = cursor.getString(cursor.getColumnIndex("created_at")).trim();
                history = cursor.getString(cursor.getColumnIndex("_id")).trim();
                language1 = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                language2 = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                tag1 = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                tag2 = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                fav = cursor.getString(cursor.getColumnIndex("fav")).trim();

                temphistItem.createdAt = created;
                temphistItem.id = history;
                temphistItem.sourceText = language1;
                temphistItem.translatedText = language2;
                temphistItem.sourceLangTag = tag1;
                temphistItem.targetLangTag = tag2;
                temphistItem.favorite = fav;
                historyData.add(temphistItem);
                cursor.moveToNext();
            }

        }
        else{
            this.historyEmptyView.setVisibility(View.VISIBLE);
        }
        // The cursor is closed before the helper, since closing the helper closes the database the
        // cursor reads from.
        cursor.close();
        this.adapter.helper.close();
        AppData.historyItems = historyData;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.historyList;
        // historyList was just reassigned from the layout, so this throws only if the layout has
        // no view with that id.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("history_list");
            throw null;
        } else {
// Set layout manager to position the items
            recyclerView.setLayoutManager(layoutManager);
            ArrayList items = AppData.historyItems;
            Intrinsics.checkNotNull(items);
            HistoryAdapter adapter = new HistoryAdapter(this, 1, items);
            // Item actions from the adapter come back to this activity through
            // HistoryActionListener.
            adapter.listener = this;
            recyclerView = historyList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("history_list");
                throw null;
            } else {
// Attach the adapter to the recyclerview to populate items
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Binds a native ad's assets to the child views of adView by id. Headline and media are always
     * set, while each optional asset is shown when present and hidden when null.
     */
    public static void populateNativeAdView(NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        View assetView = adView.findViewById(R.id.ad_app_icon);
        adView.setIconView(assetView);

        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        View textAssetView = adView.getHeadlineView();
        Intrinsics.checkNotNull(textAssetView);
        ((TextView)textAssetView).setText(nativeAd.getHeadline());
        MediaView mediaView = adView.getMediaView();
        Intrinsics.checkNotNull(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // Missing text assets use INVISIBLE, which keeps their space so the layout does not shift;
        // the icon below uses GONE instead, which collapses its space.
        if (nativeAd.getBody() == null) {
            assetView = adView.getBodyView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView = adView.getBodyView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
            textAssetView = adView.getBodyView();
            Intrinsics.checkNotNull(textAssetView);
            ((TextView)textAssetView).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            assetView = adView.getCallToActionView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView = adView.getCallToActionView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
            textAssetView = adView.getCallToActionView();
            Intrinsics.checkNotNull(textAssetView);
            ((Button)textAssetView).setText(nativeAd.getCallToAction());
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            assetView = adView.getIconView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.GONE);
        } else {
            View iconView = adView.getIconView();
            Intrinsics.checkNotNull(iconView);
            ((ImageView)iconView).setImageDrawable(icon.getDrawable());
            assetView = adView.getIconView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            assetView = adView.getPriceView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView = adView.getPriceView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
            textAssetView = adView.getPriceView();
            Intrinsics.checkNotNull(textAssetView);
            ((TextView)textAssetView).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            assetView = adView.getStoreView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView = adView.getStoreView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
            textAssetView = adView.getStoreView();
            Intrinsics.checkNotNull(textAssetView);
            ((TextView)textAssetView).setText(nativeAd.getStore());
        }

        RatingBar ratingBar;
        if (nativeAd.getStarRating() == null) {
            assetView = adView.getStarRatingView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            // The rating view is set only when it is found in the layout. A Double rating such as
            // 4.5 becomes the float 4.5f that the RatingBar takes.
            ratingBar = (RatingBar)adView.getStarRatingView();
            if (ratingBar != null) {
                Double rating = nativeAd.getStarRating();
                Intrinsics.checkNotNull(rating);
                ratingBar.setRating((float)rating.doubleValue());
            }

            assetView = adView.getStarRatingView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            assetView = adView.getAdvertiserView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView)adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView);
            advertiserView.setText(nativeAd.getAdvertiser());
            assetView = adView.getAdvertiserView();
            Intrinsics.checkNotNull(assetView);
            assetView.setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the ad is tied to a
        // fully populated view.
        adView.setNativeAd(nativeAd);
    }
}
