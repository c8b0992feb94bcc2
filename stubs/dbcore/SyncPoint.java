// Stand-in for Firebase Database SyncPoint (compile-only, nothing runs it).
package dbcore;
public interface SyncPoint {
    boolean hasCompleteView();
    dbview.QueryView getCompleteView();
    java.util.List getQueryViews();
}
