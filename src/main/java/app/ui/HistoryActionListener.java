package app.ui;

/**
 * Marks the history screen as the listener of its HistoryAdapter rows (see HistoryItemViewHolder).
 * The rows call the activity directly, so the interface has no methods.
 */
public interface HistoryActionListener {
}
