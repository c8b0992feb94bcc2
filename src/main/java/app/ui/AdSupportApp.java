package app.ui;

import ads.AdEventListener;

/**
 * Concrete subclass with no members; all behaviour comes from AdEventListener.
 */
public final class AdSupportApp extends AdEventListener {}
