// Stand-in for a Google Mobile Ads internal loader that does nothing, under its R8 name (not served
// here).
package d4;

public final class o2_2 {
}
