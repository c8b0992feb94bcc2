// Stand-in for ContextCompat's private lock object, which the inlined getColor code still reads.
package compat;

public final class ContextCompatLock {
    private ContextCompatLock() {
    }

    public static final Object lock = new Object();
}
