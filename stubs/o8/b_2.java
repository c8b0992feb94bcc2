// Stand-in for In-App Messaging timer-callback holder (compile-only, nothing runs it).
package o8;
public class b_2 {
    public d_2 j;
    public Object h;
}
