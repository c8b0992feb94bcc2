/*
 * Shows the translations marked as favorite, read from the local translator table, surrounded by
 * banner, interstitial and native ads whose display is switched by remote config tags. onCreate
 * sets up the toolbar, font size, remote config, an interstitial load and the two banner
 * containers, then hands further work to FavoriteBannerLoader tasks, as onRestart and onResume
 * also do. refreshList rebuilds the favorites from the database, stores them in
 * AppData.favoriteItems and binds a HistoryAdapter whose listener is this activity. The delete-all
 * menu item opens a confirmation dialog whose custom view is given to a native ad listener, and
 * populateNativeAd binds a NativeAd's assets into a NativeAdView.
 */
package calvora.malayalamtoenglishtranslator;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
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

import adlog.AdLog;


import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AdLoadCallback;
import app.ui.FavoriteBannerLoader;
import app.ui.FavoriteClickListener;
import app.ui.FavoriteNativeAdListener;
import app.ui.HistoryAdapter;
import app.ui.HistoryItem;
import app.ui.FavoriteActionListener;
import app.ui.TranslatorDbHelper;

public final class FavoriteActivity extends AppCompatActivity implements FavoriteActionListener {
    /**
     * Passed as the selector argument to AdLoadCallback, FavoriteBannerLoader,
     * FavoriteClickListener and HistoryAdapter.
     */
    public static final int zero = 0;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    public InterstitialAd interstitialAd;
    public MaterialTextView tvHistory;
    public RecyclerView favoriteList;
    /**
     * refreshList reopens its database through a fresh TranslatorOpenHelper on each call and
     * closes that helper when the read is done.
     */
    public TranslatorDbHelper adp;
    /**
     * Assigned only when the bottom banner tag is not "come"; onPause, onResume and onDestroy skip
     * it while it is null.
     */
    public AdView bannerAd;
    public AdView topBannerAd;
    public FrameLayout adContainerView;
    public FrameLayout adTopViewContainer;
    /**
     * Added to the back-press dispatcher at the end of onCreate with this activity as lifecycle
     * owner, so it is removed when the activity is destroyed.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(this, 2);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        adp = new TranslatorDbHelper(this);
        final MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.favorites));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        tvHistory = findViewById(R.id.tvHistory);

        // A missing font-size preference falls back to "20". A stored value that is not a number
        // is ignored, and AppData.fontSize keeps whatever it held before.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String fontStore = preferences.getString(getString(R.string.sp_key_fontsize), "20");
        try {
            AppData.fontSize = Integer.parseInt(fontStore);
        }   catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }

        favoriteList = findViewById(R.id.list);


        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // Fetched values are served from cache for up to 3600 seconds, so a new network fetch
        // happens at most once an hour.
        configSettings.setMinimumFetchIntervalInSeconds(3600);
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings.build());
        // fetch runs asynchronously and activate is called at once, so the tag reads below see
        // values activated from an earlier fetch, or the defaults.
        firebaseRemoteConfig.fetch();
        firebaseRemoteConfig.activate();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ps = builder.build();


        // The load is asynchronous; its result goes to AdLoadCallback, not to a return value.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), ps, new AdLoadCallback(this, zero));
        // Each banner is shown only when its remote config tag is "come"
        adTopViewContainer = findViewById(R.id.ad_top_view_container);
        // Any tag value other than exactly "come" takes the else branch and hides the container.
        if (Intrinsics.areEqual(firebaseRemoteConfig.getString("app_list_topbanner_tag"), "come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            // post defers the loader until after onCreate returns and the container is attached.
            adTopViewContainer.post(new FavoriteBannerLoader(this, 2));
        } else {
            topBannerAd = new AdView(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.ads_top_bannerid));

            adTopViewContainer.setVisibility(View.GONE);

        }

        adContainerView = findViewById(R.id.ad_view_container);
        if (Intrinsics.areEqual(firebaseRemoteConfig.getString("app_list_bottombanner_tag"), "come")) {
            adContainerView.setVisibility(View.VISIBLE);
            adContainerView.post(new FavoriteBannerLoader(this, 3));
        } else {
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            adContainerView.setVisibility(View.GONE);
        }
        // onCreate runs on the UI thread, so runOnUiThread runs this loader immediately, before
        // either posted loader.
        runOnUiThread(new FavoriteBannerLoader(this, 4));
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Each icon is mutated before tinting so the black filter stays on this menu's copy and
        // does not reach other users of the same drawable.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        final int menuItemCount = menu.size();
        for (int index = 0; index < menuItemCount; ++index) {
            Drawable drawable = menu.getItem(index).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // Banners are torn down before super.onDestroy while the activity is still in a valid
        // state.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        // Only the delete-all item opens the dialog; any other item, including the home/up arrow,
        // finishes the activity.
        if (item.getItemId() == R.id.action_delete_all_data) {
            final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this, R.style.AlertDialog);
            final String title = this.getResources().getString(R.string.delete_all_data_item);
            dlgAlert.setTitle(title);
            dlgAlert.setIcon(R.drawable.ic_delete_sweep_outline);

            LayoutInflater inflater = getLayoutInflater();
            final View customView = inflater.inflate(R.layout.dialog_old_layout, null);
            dlgAlert.setView(customView).setCancelable(false);
            // Both banner containers are hidden while the dialog is up, whatever their tags said.
            adContainerView.setVisibility(View.GONE);
            adTopViewContainer.setVisibility(View.GONE);



            String admob_native = this.getResources().getString(R.string.admob_native);
            AdsSdk registry = AdsSdk.instance;
            ClientApiBroker factory = registry.clientApiBroker;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();

            // The builder is made through AdLoaderBuilderTask with the broker held by
            // AdsSdk.instance, rather than through AdLoader.Builder.
            AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) (new AdLoaderBuilderTask(factory, FavoriteActivity.this, admob_native, adapterCreator)).create(FavoriteActivity.this, false);

            try {
                // The dialog's custom view is handed to the listener so a loaded native ad can be
                // shown inside the dialog. If registration throws, it is only logged and the
                // loader is built without it.
                adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(new FavoriteNativeAdListener(customView, this, 0), 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            try {
                // If building throws, the AdLoader wraps a FallbackAdLoader around a NoOpAdLoader,
                // so loadAd below always has an object to call.
                adLoader = new AdLoader(FavoriteActivity.this, adLoaderBuilder.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                NoOpAdLoader noOpLoader = new NoOpAdLoader();
                adLoader = new AdLoader(FavoriteActivity.this, new FallbackAdLoader(noOpLoader));
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest ps = builder.build();

            adLoader.loadAd(ps);

            // setCancelable(false) above means these two buttons are the only way to dismiss the
            // dialog.
            dlgAlert.setPositiveButton(this.getResources().getString(R.string.click_yes), new FavoriteClickListener(this, zero));
            String no = this.getResources().getString(R.string.click_no);
            dlgAlert.setNegativeButton(no, new FavoriteClickListener(this, 1));
            dlgAlert.create().show();
        } else {
            finish();
        }
        // Every path, including after finish(), returns whatever onContextItemSelected reports for
        // the item.
        return this.onContextItemSelected(item);
    }
    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        // Banners are paused before super.onPause.
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart comes before onStart and onResume, so on return to this activity loader 1 runs
        // first, then loader 0 from onResume; both run at once on the UI thread.
        runOnUiThread(new FavoriteBannerLoader(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (topBannerAd != null) {
            topBannerAd.resume();
        }
        // Runs after both banners have been resumed.
        runOnUiThread(new FavoriteBannerLoader(this, zero));
    }

    /**
     * Rebuilds the favorites list from scratch on each call: read every row with fav = "1", copy
     * it into a HistoryItem, then attach a new adapter and layout manager.
     */
    public final void refreshList() {
        favoriteList = findViewById(R.id.list);
        // AppData.favoriteItems holds an empty list during the read and is replaced by the filled
        // list only after the cursor is closed.
        AppData.favoriteItems = new ArrayList<>();
        final ArrayList<HistoryItem> arr_favorite = new ArrayList<>();
        String ch;
        // Open the database and read every row marked as favorite
        adp.database = (adp.helper = new TranslatorOpenHelper(adp.context, 0)).getReadableDatabase();
        // The "1" is bound as a query argument, so only rows whose fav column equals "1" come
        // back.
        final Cursor mCursor = adp.database.rawQuery("select * from translator where fav = ? ", new String[]{"1"});

        mCursor.moveToFirst();

        // With zero rows the loop is skipped, and the no-data message is shown on tvHistory
        // instead.
        if (mCursor.getCount() > 0) {
            tvHistory.setVisibility(View.GONE);

            // The loop runs getCount times and moveToNext advances one row per pass; for 3
            // favorites it reads rows 0, 1 and 2.
            for (int i = 0; i < mCursor.getCount(); i++) {
                final HistoryItem item = new HistoryItem();
                ch = mCursor.getString(mCursor.getColumnIndex("_id"));

                // Every column is trimmed before storing, so surrounding whitespace saved in the
                // database is dropped.
                item.id = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("strlang1"));

                item.sourceText = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("strlang2"));

                item.translatedText = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("taglang1"));

                item.sourceLangTag = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("taglang2"));

                item.targetLangTag = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("created_at"));

                item.createdAt = ch.trim();
                ch = mCursor.getString(mCursor.getColumnIndex("fav"));

                item.favorite = ch.trim();

                arr_favorite.add(item);
                mCursor.moveToNext();
            }
        } else {
            tvHistory.setText(getResources().getString(R.string.no_data_favorite));
            tvHistory.setVisibility(View.VISIBLE);
        }
        // Cursor and helper are closed before the adapter is built; the items already hold copies
        // of the strings.
        mCursor.close();
        adp.helper.close();
        // The adapter is handed the same list object that is kept in AppData.favoriteItems.
        AppData.favoriteItems = arr_favorite;
        final RecyclerView.LayoutManager lmm = new LinearLayoutManager(this);
        favoriteList.setLayoutManager(lmm);

        // The adapter is built over AppData.favoriteItems, and its listener is set to this
        // activity as the FavoriteActionListener.
        final HistoryAdapter favoriteAdapter = new HistoryAdapter(this, zero, AppData.favoriteItems);
        favoriteAdapter.listener = FavoriteActivity.this;
        favoriteList.setAdapter(favoriteAdapter);
    }

    /**
     * Registers each asset view first so the getters below return them, then fills or hides each
     * optional asset, then attaches the ad.
     */
    public final void populateNativeAd(final NativeAd nativeAd, final NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.getMediaContent());

        // Missing optional assets are set INVISIBLE so they keep their layout space; only the icon
        // uses GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        }

        final NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(icon.getDrawable());
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getPriceView())).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getStoreView())).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            RatingBar starbar = ((RatingBar) adView.getStarRatingView());
            if (starbar != null) {
                // The Double rating is unboxed and narrowed to float for RatingBar; a star view
                // that is not present is left alone here.
                starbar.setRating((float) (double) nativeAd.getStarRating());
            }
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last so the SDK sees the fully bound asset views it uses for clicks
        // and impressions.
        adView.setNativeAd(nativeAd);
    }
}
