// Stand-in for Firebase Database ListenProvider (compile-only, nothing runs it).
package dbcore;
public interface ListenProvider {
    void stopListening(dbview.QuerySpec query);
}
