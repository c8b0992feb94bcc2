// Stand-in for GMS parcel codec holder (compile-only, nothing runs it).
package app.wrapper;
public interface a_2 {
    int a = 0;
}
