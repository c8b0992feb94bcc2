// Stand-in for the Firebase app core merged into ConsentRequestFactory (compile-only, nothing runs it).
package appcore;
public class AppInstance {
    public android.content.Context context;
    public void ensureActive() {
    }
}
