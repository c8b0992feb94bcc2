package app.ui;

import com.google.android.gms.ads.AdListener;

/**
 * The AdListener of the native ad slots; it keeps every default of AdListener.
 */
public final class EmptyAdListener extends AdListener {}
