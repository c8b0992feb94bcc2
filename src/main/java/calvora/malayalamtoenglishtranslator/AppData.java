/*
 * Static fields shared by every screen that last as long as the process. A new process starts with
 * adCounter at 0, both lists empty and fontSize at 20.
 */
package calvora.malayalamtoenglishtranslator;

import java.util.ArrayList;

import app.ui.HistoryItem;

/**
 * The app's shared state: adCounter counts user actions for the interstitial cycle, historyItems
 * holds the history rows and favoriteItems the favourite rows last read from the translator table,
 * fontSize is the text size in sp, and categoryName is the chosen category name.
 */
public final class AppData {
    public static int adCounter;
    public static ArrayList<HistoryItem> historyItems = new ArrayList<>();
    public static ArrayList<HistoryItem> favoriteItems = new ArrayList<>();
    public static int fontSize = 20;
    public static String categoryName = "";
}
