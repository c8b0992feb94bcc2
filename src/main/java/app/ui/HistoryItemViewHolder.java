/*
 * Handles clicks on one history row for the HistoryActivity that listens on the HistoryAdapter,
 * taking the same two paths as the favourites holder. The delete icon opens a non-cancelable
 * confirmation dialog with a native ad loaded through AdLoader.Builder, and Yes passes the
 * position to DeleteItemListener. A row click opens the item from AppData.historyItems in
 * TranslateActivity and then shows the interstitial if one is loaded.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import calvora.malayalamtoenglishtranslator.AppData;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TranslateActivity;

/**
 * Holder for one row of the history screen (HistoryAdapter kinds other than 0), the counterpart of
 * FavoriteViewHolder. Clicks on the row and on the delete icon both come to onClick; the adapter's
 * listener must be the HistoryActivity.
 */
public final class HistoryItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final ShapeableImageView colorView;
    public final ShapeableImageView favIcon;
    public final MaterialTextView originalText;
    public final MaterialTextView translatedText;
    public final MaterialTextView langText;
    public final MaterialTextView createdAtText;

    /**
     * Unlike the favourites holder, the views are looked up without null checks, so a missing id
     * leaves that field null instead of failing here.
     */
    public HistoryItemViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        this.originalText = view.findViewById(R.id.transText);
        this.translatedText = view.findViewById(R.id.translatedText);
        this.favIcon = view.findViewById(R.id.fav);
        this.createdAtText = view.findViewById(R.id.created_at);
        this.langText = view.findViewById(R.id.lang);
        this.colorView = view.findViewById(R.id.viewcolor);
        view.setOnClickListener(this);
        // The delete icon gets this same listener and is told apart in onClick by its id; a
        // missing delete view throws right here.
        view.findViewById(R.id.delete).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // With no listener set the click is dropped, and any other listener type fails at the
        // cast.
        HistoryActionListener listener = (HistoryActionListener) this.adapter.listener;
        if (listener == null) {
            return;
        }
        HistoryActivity historyActivity = (HistoryActivity) listener;
        // The position is taken at click time and kept for the Yes button of the dialog.
        int position = getAdapterPosition();
        if (view.getId() == R.id.delete) {
            // The layout is inflated without a parent so the dialog can host it, and the same view
            // is passed to HistoryNativeAdListener to be filled.
            View layout = historyActivity.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity, R.style.AlertDialog)
                    .setTitle(historyActivity.getResources().getString(R.string.delete_item_title))
                    .setIcon(R.drawable.ic_delete_forever_black_36dp)
                    .setView(layout)
                    .setCancelable(false);
            // Both banner containers are hidden while the dialog with its native ad is open.
            historyActivity.adContainer.setVisibility(View.GONE);
            // adContainer and adTopContainer are used directly, so both must be set before a
            // delete click.
            historyActivity.adTopContainer.setVisibility(View.GONE);
            // Unlike the favourites holder, the loader comes straight from AdLoader.Builder, and a
            // build failure is not caught here.
            AdLoader adLoader = new AdLoader.Builder(historyActivity, historyActivity.getResources().getString(R.string.admob_native))
                    .forNativeAd(new HistoryNativeAdListener(layout, historyActivity, 1))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // DeleteItemListener gets mode 1 here, against 0 on the favourites screen, and No goes
            // to HistoryDialogClickListener.
            builder.setPositiveButton(historyActivity.getResources().getString(R.string.click_yes), new DeleteItemListener(historyActivity, position, 1));
            builder.setNegativeButton(historyActivity.getResources().getString(R.string.click_no), new HistoryDialogClickListener(historyActivity, 2));
            // show runs before the ad has loaded, and nothing here makes the banner containers
            // visible again.
            builder.create().show();
            return;
        }
        // The position indexes AppData.historyItems, the list the history screen published with its adapter.
        HistoryItem item = AppData.historyItems.get(position);
        Intent intent = new Intent(historyActivity, TranslateActivity.class);
        intent.putExtra("ID", item.id);
        intent.putExtra("strLang1", item.sourceText);
        intent.putExtra("strLang2", item.translatedText);
        intent.putExtra("tagLang1", item.sourceLangTag);
        intent.putExtra("tagLang2", item.targetLangTag);
        intent.putExtra("Fav", item.favorite);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        historyActivity.startActivity(intent);
        // The interstitial is shown after navigation starts, and only if one has been loaded.
        if (historyActivity.interstitialAd != null) {
            historyActivity.interstitialAd.show(historyActivity);
        }
    }
}
