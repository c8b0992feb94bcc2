package app.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Concrete subclass with no members; all behaviour comes from AdEventListener.
 */
public final class AdSupportApp extends AdListener {}
