package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import app.ui.HistoryItem;

/**
 * The app's shared state (the name R8 gave it): i counts user actions for the interstitial cycle,
 * j holds the history rows and k the favourite rows last read from the translator table, l is the
 * text size in sp, and n is the chosen category name.
 */
public final class n4_2 {
    public static int i;
    public static ArrayList<HistoryItem> j = new ArrayList<>();
    public static ArrayList<HistoryItem> k = new ArrayList<>();
    public static int l = 20;
    public static String n = "";
}
