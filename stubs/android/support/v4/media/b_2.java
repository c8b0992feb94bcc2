// Stand-in for a Google Mobile Ads internal (client API broker) that R8 moved here (not served here).
package android.support.v4.media;

public final class b_2 {
}
