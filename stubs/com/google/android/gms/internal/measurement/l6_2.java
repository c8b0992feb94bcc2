// Stand-in for measurement's shaded AbstractMessageLite (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface l6_2 {
    int a(q8_2 schema);
}
