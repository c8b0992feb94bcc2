/*
 * Carries only a kind number set at construction and has no behaviour.
 */
package shared;

/**
 * A companion-object instance; the consent manager holds one only as the lock for its setup.
 */
public final class MergedCompanion {
    public final int kind;

    public MergedCompanion(int kind) {
        this.kind = kind;
    }
}
