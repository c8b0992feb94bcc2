// Stand-in for a Google Mobile Ads internal fallback loader, under its R8 name (not served here).
package d4;

public final class n2_2 {
    public n2_2(o2_2 loader) {
    }
}
