// Stand-in for GMS IAppSetService proxy (compile-only, nothing runs it).
package app.wrapper;
public class d_2 {
    public android.os.IBinder c;
}
