// Stand-in for androidx.collection.ArrayMap under its R8 name (compile-only, nothing runs it).
package o;
public class b_2 extends androidx.collection.ArrayMap {
    public b_2(int capacity) {
        super(capacity);
    }
}
