/*
 * Shows ListItem rows in a RecyclerView, using each item's type as its view type. Type 2 rows
 * become native ad holders that start an ad load when bound, and type 3 rows become text rows with
 * six share buttons. onCreateViewHolder returns null for any other type, which RecyclerView does
 * not accept, so the list must hold only types 2 and 3.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.gms.ads.AdRequest;

import calvora.malayalamtoenglishtranslator.R;

public final class MessageListAdapter extends RecyclerView.Adapter {
    public final List<ListItem> items;
    public final Context context;

    public MessageListAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List list = items;
        return list.size();
    }

    @Override
    public final int getItemViewType(int i) {
        List list = items;
        Integer n = ((ListItem) list.get(i)).type;
        // Unboxing throws NullPointerException if an item's type is null.
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        List list = items;
        Integer n = ((ListItem) list.get(i)).type;
        // A null type, or any type other than 2 and 3, binds nothing.
        if (n == null || n != 2) {
            if (n != null && n == 3) {
                TextWishViewHolder textWishViewHolder = (TextWishViewHolder) holder;
                List list2 = items;
                String str = ((ListItem) list2.get(i)).txt;
                textWishViewHolder.wishText.setText(str);
                // Each button gets a ShareClickListener with this adapter, the row position at
                // bind time and its own action index from 0 to 5.
                textWishViewHolder.downloadButton.setOnClickListener(new ShareClickListener(this, i, 0));
                textWishViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, i, 1));
                textWishViewHolder.twitterButton.setOnClickListener(new ShareClickListener(this, i, 2));
                textWishViewHolder.instagramButton.setOnClickListener(new ShareClickListener(this, i, 3));
                textWishViewHolder.whatsappButton.setOnClickListener(new ShareClickListener(this, i, 4));
                textWishViewHolder.facebookButton.setOnClickListener(new ShareClickListener(this, i, 5));
                return;
            }
            return;
        }
        NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        // A new request is sent on every bind, so a recycled ad row loads a fresh ad each time it
        // is bound again.
        nativeAdViewHolder.adLoader.loadAd(request);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i != 2) {
            if (i != 3) {
                return null;
            }
            View inflate = from.inflate(R.layout.custom_text_layout, viewGroup, false);
            return new TextWishViewHolder(inflate);
        } else {
            View inflate2 = from.inflate(R.layout.item_admob_native_ads, viewGroup, false);
            // The holder receives the adapter so it can take the adapter's Context for its ad
            // loader.
            return new NativeAdViewHolder(this, inflate2);
        }
    }
}
