// Stand-in for R8-merged holder of two objects (compile-only, nothing runs it).
package androidx.recyclerview.widget;
public class r1_2 {
    public Object d;
    public Object e;
}
