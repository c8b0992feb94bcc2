/*
 * Binds each HistoryItem in the list to a history_item row, showing the formatted source text, the
 * translated text, a two-coloured "source --> target" language line, the creation time and a
 * filled or outlined heart. The kind value is fixed at construction and drives every switch.
 * onCreateViewHolder picks the holder class from it, and onBindViewHolder casts to that same
 * class, so the two must stay in step. Text size is read from the shared AppData.fontSize on every
 * bind, so a new size shows up as rows are rebound.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import formatting.TextFormatter;

import calvora.malayalamtoenglishtranslator.AppData;

import java.util.ArrayList;
import java.util.Locale;

import calvora.malayalamtoenglishtranslator.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter over history items. Kind 0 creates FavoriteViewHolder and any other kind creates
 * HistoryItemViewHolder, both from history_item. Each switch binds the same way for both kinds;
 * only the holder type differs.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the caller after construction. FavoriteViewHolder casts it, and while it is null row
     * clicks do nothing.
     */
    public Object listener;
    /**
     * Stored as passed, with no copy, so the adapter sees later changes to the caller's list;
     * binding indexes it directly, so every position it is asked for must be below its size.
     */
    public final ArrayList<HistoryItem> items;
    public final Context context;
    /**
     * 0 selects favorite holders; any other value selects history holders.
     */
    public final int kind;

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count never depends on kind.
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the branch by the adapter's kind, not by the holder's runtime type.
        switch (this.kind) {
            case 0:
                // The cast holds only because onCreateViewHolder used the same kind to build the
                // holder; a holder of the other class would throw ClassCastException here.
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "holder");
                favoriteViewHolder.colorView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.purple_700));
                // areEqual is null-safe: "1" gives the filled heart, while "0", null or any other
                // value gives the outlined one.
                if (Intrinsics.areEqual(this.items.get(position).favorite, "1")) {
                    favoriteViewHolder.favIcon.setImageResource(R.drawable.ic_favorite_black_36dp);
                } else {
                    favoriteViewHolder.favIcon.setImageResource(R.drawable.ic_favorite_border_black_36dp);
                }
                // Only the source text goes through TextFormatter.formatText; the translated text
                // below is shown as stored.
                favoriteViewHolder.originalText.setText(TextFormatter.formatText(String.valueOf(this.items.get(position).sourceText)));
                // The size AppData.fontSize is in sp, so it follows the user's font scale.
                favoriteViewHolder.originalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize);
                favoriteViewHolder.originalText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                favoriteViewHolder.translatedText.setText(this.items.get(position).translatedText);
                favoriteViewHolder.translatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize);
                favoriteViewHolder.translatedText.setTextColor(ContextCompat.getColor(this.context, R.color.purple_700));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The source part carries the arrow, so with tags "ml" and "en" on an English
                // device the line reads "Malayalam --> English".
                SpannableString spannableString = new SpannableString(displayLanguage(this.items.get(position).sourceLangTag) + " --> ");
                // The span covers the whole piece, arrow included, so only the target language
                // name is purple.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.black)), 0, spannableString.length(), 0);
                spannableStringBuilder.append(spannableString);
                SpannableString spannableString2 = new SpannableString(displayLanguage(this.items.get(position).targetLangTag));
                spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.purple_700)), 0, spannableString2.length(), 0);
                spannableStringBuilder.append(spannableString2);
                favoriteViewHolder.langText.setText(spannableStringBuilder);
                favoriteViewHolder.createdAtText.setText(this.items.get(position).createdAt);
                return;
            default:
                // Mirrors case 0 line for line; any change to the row layout or colours has to be
                // made in both branches.
                HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(historyItemViewHolder, "holder");
                historyItemViewHolder.colorView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.purple_700));
                if (Intrinsics.areEqual(this.items.get(position).favorite, "1")) {
                    historyItemViewHolder.favIcon.setImageResource(R.drawable.ic_favorite_black_36dp);
                } else {
                    historyItemViewHolder.favIcon.setImageResource(R.drawable.ic_favorite_border_black_36dp);
                }
                historyItemViewHolder.originalText.setText(TextFormatter.formatText(String.valueOf(this.items.get(position).sourceText)));
                historyItemViewHolder.originalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize);
                historyItemViewHolder.originalText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                historyItemViewHolder.translatedText.setText(this.items.get(position).translatedText);
                historyItemViewHolder.translatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize);
                historyItemViewHolder.translatedText.setTextColor(ContextCompat.getColor(this.context, R.color.purple_700));
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                SpannableString spannableString3 = new SpannableString(displayLanguage(this.items.get(position).sourceLangTag) + " --> ");
                spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.black)), 0, spannableString3.length(), 0);
                spannableStringBuilder2.append(spannableString3);
                SpannableString spannableString4 = new SpannableString(displayLanguage(this.items.get(position).targetLangTag));
                spannableString4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.purple_700)), 0, spannableString4.length(), 0);
                spannableStringBuilder2.append(spannableString4);
                historyItemViewHolder.langText.setText(spannableStringBuilder2);
                historyItemViewHolder.createdAtText.setText(this.items.get(position).createdAt);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, since kind alone decides the holder class.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so the layout params resolve.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new FavoriteViewHolder(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new HistoryItemViewHolder(this, inflate2);
        }
    }

    public final String displayLanguage(String tag) {
        switch (this.kind) {
            case 0:
                // The name is given in the device's default display language, and a null tag
                // becomes the string "null" rather than throwing.
                String displayLanguage = Locale.forLanguageTag(String.valueOf(tag)).getDisplayLanguage();
                Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                return displayLanguage;
            default:
                String displayLanguage2 = Locale.forLanguageTag(String.valueOf(tag)).getDisplayLanguage();
                Intrinsics.checkNotNullExpressionValue(displayLanguage2, "getDisplayLanguage(...)");
                return displayLanguage2;
        }
    }

    /**
     * The items list is a raw ArrayList and is not null-checked, unlike the context, which throws
     * NullPointerException when null.
     */
    public HistoryAdapter(Context mcontext, int kind, ArrayList items) {
        this.kind = kind;
        // Both branches store the same values, so kind only matters later in the other methods.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(mcontext, "mcontext");
                this.context = mcontext;
                this.items = items;
                break;
            default:
                Intrinsics.checkNotNullParameter(mcontext, "mcontext");
                this.context = mcontext;
                this.items = items;
                break;
        }
    }
}
