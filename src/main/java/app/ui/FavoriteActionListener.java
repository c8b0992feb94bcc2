package app.ui;

/**
 * Marks the favourites screen as the listener of its HistoryAdapter rows. The rows call the
 * activity directly, so the interface has no methods.
 */
public interface FavoriteActionListener {
}
