// Stand-in for a Google Mobile Ads internal fallback loader (not served here).
package adclient;

public final class FallbackAdLoaderBinder {
    public FallbackAdLoaderBinder(EmptyAdLoader loader) {
    }
}
