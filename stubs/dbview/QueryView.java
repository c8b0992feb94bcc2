// Stand-in for Firebase Database View (compile-only, nothing runs it).
package dbview;
public class QueryView {
    public QuerySpec query;
}
