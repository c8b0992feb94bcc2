// Stand-in for Firebase Database SyncTree (compile-only, nothing runs it).
package u7;
public abstract class a0_2 {
    public z_2 f;
    public static z7.h_2 i(z7.h_2 query) {
        return query;
    }
    public abstract void l(z7.h_2 query);
}
