// Stand-in for Firebase Database SyncTree (compile-only, nothing runs it).
package dbcore;
public abstract class SyncTree {
    public ListenProvider listenProvider;
    /**
     * Returns the query unchanged; the real one turns a non-default query that loads all data into
     * the default query at its path.
     */
    public static dbview.QuerySpec queryForListening(dbview.QuerySpec query) {
        return query;
    }
    public abstract void tagForQuery(dbview.QuerySpec query);
}
