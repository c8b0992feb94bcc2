// Stand-in for the library text formatter the history list passes its source text through; the text is shown as it is.
package formatting;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence formatText(String text) {
        return text;
    }
}
