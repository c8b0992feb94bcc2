// Stand-in for the User Messaging Platform's (UMP) consent request (not served here; never sent).
package com.google.android.gms.internal.ads;

public final class tq {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public tq(int kind) {
    }
}
