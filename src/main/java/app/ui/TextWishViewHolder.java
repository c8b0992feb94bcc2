/*
 * Keeps the views of one text row from custom_text_layout: the text view plus six ImageView
 * buttons for download, share and four social targets. MessageListAdapter sets the text and
 * attaches each button's click listener in onBindViewHolder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calvora.malayalamtoenglishtranslator.R;

public final class TextWishViewHolder extends RecyclerView.ViewHolder {
    public final TextView wishText;
    public final ImageView whatsappButton;
    public final ImageView facebookButton;
    public final ImageView instagramButton;
    public final ImageView twitterButton;
    public final ImageView shareButton;
    public final ImageView downloadButton;

    public TextWishViewHolder(View v) {
        super(v);
        // Each lookup returns null if its id is missing from the inflated layout.
        wishText = v.findViewById(R.id.TextWish);
        whatsappButton = v.findViewById(R.id.whatsapp1);
        facebookButton = v.findViewById(R.id.facebook1);
        instagramButton = v.findViewById(R.id.instagram1);
        twitterButton = v.findViewById(R.id.twitter1);
        shareButton = v.findViewById(R.id.share1);
        downloadButton = v.findViewById(R.id.download1);
    }
}
