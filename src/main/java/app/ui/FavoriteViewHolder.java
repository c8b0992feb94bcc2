/*
 * Binds one favourites row and handles its clicks for the FavoriteActivity that listens on the
 * HistoryAdapter. A click on the delete icon builds a non-cancelable confirmation dialog, hides
 * both banner containers and loads a native ad into the dialog's layout through the ad client
 * builder. It leaves the deletion to DeleteItemListener, with the position taken at click time.
 * Any other click copies the item's fields from AppData.favoriteItems into a TranslateActivity
 * intent, starts it, then shows a loaded interstitial.
 */
package app.ui;

import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdsSdk;
import adclient.ClientApiBroker;
import adclient.FallbackAdLoader;
import adclient.NoOpAdLoader;
import adlog.AdLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import calvora.malayalamtoenglishtranslator.AppData;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TranslateActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one favourites row (HistoryAdapter kind 0). Clicks on the whole row and on the delete
 * icon both come to onClick.
 * The adapter's listener must be a FavoriteActivity, because onClick casts it to one.
 */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The owning adapter. Its listener field, read on every click, decides whether clicks do
     * anything.
     */
    public final HistoryAdapter adapter;
    public final MaterialTextView createdAtText;
    public final ShapeableImageView favIcon;
    public final MaterialTextView langText;
    public final MaterialTextView originalText;
    public final ShapeableImageView colorView;
    public final MaterialTextView translatedText;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null listener means clicks are ignored. A listener that is not a FavoriteActivity
        // fails at the cast below.
        FavoriteActionListener favoriteListener = (FavoriteActionListener) this.adapter.listener;
        if (favoriteListener != null) {
            Intrinsics.checkNotNull(favoriteListener);
            // The position is captured at click time. The delete confirmation keeps this value for
            // when Yes is pressed later.
            int adapterPosition = getAdapterPosition();
            // From here on only the FavoriteActivity is used; the interface value served just as
            // the null test.
            FavoriteActivity favoriteActivity = (FavoriteActivity) favoriteListener;
            // The delete icon opens a confirmation dialog. Any other click on the row opens the
            // item in TranslateActivity.
            if (view.getId() == R.id.delete) {
                // The dialog uses the app's AlertDialog style with the shared delete title and
                // icon, the same look as the history screen's dialog.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(favoriteActivity, R.style.AlertDialog);
                String title = favoriteActivity.getResources().getString(R.string.delete_item_title);
                dialogBuilder.setTitle(title);
                dialogBuilder.setIcon(R.drawable.ic_delete_forever_black_36dp);
                LayoutInflater layoutInflater = favoriteActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The custom layout is inflated without a parent so the dialog can host it. The
                // same view is later handed to the native ad handler to fill.
                View inflate = layoutInflater.inflate(R.layout.dialog_old_layout, null);
                dialogBuilder.setView(inflate);
                // With cancelable false, the dialog closes only through its Yes or No buttons.
                dialogBuilder.setCancelable(false);
                // Each container is checked before use. An unassigned adContainerView or
                // ad_top_view_container throws before any dialog is shown.
                View view2 = favoriteActivity.adContainerView;
                if (view2 != null) {
                    // 8 is View.GONE. Both banner containers are hidden before the dialog with its
                    // native ad appears.
                    view2.setVisibility(8);
                    View view3 = favoriteActivity.adTopViewContainer;
                    if (view3 != null) {
                        view3.setVisibility(8);
                        // The native unit id comes from the admob_native resource, which the
                        // history screen's dialog also uses.
                        String string = favoriteActivity.getResources().getString(R.string.admob_native);
                        // The loader builder is obtained from the broker held by AdsSdk.instance,
                        // with a new MediationAdapterCreator for this request.
                        ClientApiBroker clientApiBroker = AdsSdk.instance.clientApiBroker;
                        MediationAdapterCreator mediationAdapter = new MediationAdapterCreator();
                        // Calling getClass only dereferences clientApiBroker, so a missing broker
                        // fails here with a NullPointerException before the builder is created.
                        clientApiBroker.getClass();
                        // The native ad is requested for the dialog's inflated layout.
                        // NativeAdLoadedHandler receives that layout and fills it when the ad
                        // arrives.
                        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApiBroker, favoriteActivity, string, mediationAdapter).create(favoriteActivity, false);
                        FavoriteNativeAdListener adLoadedHandler = new FavoriteNativeAdListener(inflate, favoriteActivity, 1);
                        try {
                            adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedHandler, 1));
                        } catch (RemoteException e) {
                            // A failure to attach the listener is only logged, and loading still
                            // goes ahead.
                            AdLog.warn("Failed to add google native ad listener", e);
                        }
                        // If building the loader fails, the error is logged and an AdLoader
                        // wrapping FallbackAdLoader over NoOpAdLoader is used instead, so the code
                        // still reaches loadAd and the dialog still opens.
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(favoriteActivity, adLoaderBuilder.build());
                        } catch (RemoteException e2) {
                            AdLog.error("Failed to build AdLoader.", e2);
                            adLoader = new AdLoader(favoriteActivity, new FallbackAdLoader(new NoOpAdLoader()));
                        }
                        // The load is asynchronous, so the dialog below is shown at once and the
                        // ad fills the layout whenever it arrives.
                        adLoader.loadAd(new AdRequest.Builder().build());
                        // Yes hands the activity and the captured position to DeleteItemListener
                        // with mode 0, where the history screen passes 1.
                        dialogBuilder.setPositiveButton(favoriteActivity.getResources().getString(R.string.click_yes), new DeleteItemListener(favoriteActivity, adapterPosition, 0));
                        String noText = favoriteActivity.getResources().getString(R.string.click_no);
                        // Nothing in this method makes the hidden banner containers visible again.
                        FavoriteClickListener dismissHandler = new FavoriteClickListener(favoriteActivity, 2);
                        dialogBuilder.setNegativeButton(noText, dismissHandler);
                        // create and show run at once, so the dialog appears before the native ad
                        // has loaded.
                        dialogBuilder.create().show();
                        return;
                    }
                    // This is reached only when ad_top_view_container was never assigned, and by
                    // then adContainerView has already been hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                // This is reached when adContainerView was never assigned; nothing on screen has
                // changed yet.
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
            // The position indexes AppData.favoriteItems, not adapter.items, so both lists must hold the same
            // items in the same order.
            Intent intent = new Intent(favoriteActivity, TranslateActivity.class);
            // AppData.favoriteItems is read and null-checked afresh for each extra, and all six
            // reads use the same position.
            ArrayList<HistoryItem> arrayList = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList);
            // The keys and values match the history holder's intent, so TranslateActivity gets the
            // same extras from either screen.
            intent.putExtra("ID", arrayList.get(adapterPosition).id);
            ArrayList<HistoryItem> arrayList2 = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList2);
            intent.putExtra("strLang1", arrayList2.get(adapterPosition).sourceText);
            ArrayList<HistoryItem> arrayList3 = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList3);
            intent.putExtra("strLang2", arrayList3.get(adapterPosition).translatedText);
            ArrayList<HistoryItem> arrayList4 = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList4);
            intent.putExtra("tagLang1", arrayList4.get(adapterPosition).sourceLangTag);
            ArrayList<HistoryItem> arrayList5 = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList5);
            intent.putExtra("tagLang2", arrayList5.get(adapterPosition).targetLangTag);
            ArrayList<HistoryItem> arrayList6 = AppData.favoriteItems;
            Intrinsics.checkNotNull(arrayList6);
            intent.putExtra("Fav", arrayList6.get(adapterPosition).favorite);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. Activities above an existing
            // TranslateActivity are finished instead of a second one being stacked on top.
            intent.setFlags(67108864);
            favoriteActivity.startActivity(intent);
            // The interstitial is shown after navigation starts, and only if one has been loaded.
            InterstitialAd interstitialAd = favoriteActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(favoriteActivity);
            }
        }
    }

    /**
     * Finds each row view by id and fails fast if the row layout lacks one. It then registers this
     * holder as the click listener on both the row and the delete icon.
     */
    public FavoriteViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        View findViewById = view.findViewById(R.id.transText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.originalText = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.translatedText);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.translatedText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.delete);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The delete icon is not kept in a field. It only shares this click listener, and onClick
        // tells it apart by R.id.delete.
        ShapeableImageView shapeableImageView = (ShapeableImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.fav);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.favIcon = (ShapeableImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.created_at);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.createdAtText = (MaterialTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.lang);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.langText = (MaterialTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.viewcolor);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.colorView = (ShapeableImageView) findViewById7;
        view.setOnClickListener(this);
        // The delete icon handles its own clicks, so tapping it does not also trigger the row's
        // navigation.
        shapeableImageView.setOnClickListener(this);
    }
}
