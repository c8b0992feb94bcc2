/*
 * Implemented by MyApplication, whose onShowAdComplete does nothing.
 */
package listeners;

/**
 * Told when a shown app open ad has finished, whether it was dismissed or failed to show.
 */
public interface AdShowListener {
    void onShowAdComplete();
}
