package app.ui;

/**
 * One list row, holding its text and the view type that selects its layout.
 */
public final class ListItem {
    public final String txt;
    public final Integer type;

    public ListItem(String text, Integer type) {
        this.txt = text;
        this.type = type;
    }
}
