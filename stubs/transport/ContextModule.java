// Stand-in for transport context module (compile-only, nothing runs it).
package transport;
public class ContextModule {
    public ContextModule holder;
    public android.content.Context context;
}
