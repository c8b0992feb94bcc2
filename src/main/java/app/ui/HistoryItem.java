/*
 * Holds one saved translation as public mutable strings. The row holders read its id, texts, tags
 * and fav flag into TranslateActivity's extras.
 */
package app.ui;

/**
 * One row of the translator table: the source and translated text, their language tags, the fav
 * flag ("1" = favourite) and the time it was saved. id is the row's _id as a string.
 */
public final class HistoryItem {
    public String id;
    public String sourceText;
    public String translatedText;
    public String sourceLangTag;
    public String targetLangTag;
    public String favorite;
    public String createdAt;
}
