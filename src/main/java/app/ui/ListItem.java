package app.ui;

/**
 * One row of data for MessageListAdapter. type selects the row layout and text fills wish rows.
 */
public final class ListItem {
    public final String text;
    public final Integer type;

    public ListItem(String text, Integer type) {
        this.text = text;
        this.type = type;
    }
}
