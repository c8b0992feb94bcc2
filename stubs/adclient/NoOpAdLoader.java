// Stand-in for a Google Mobile Ads internal loader that does nothing (not served here).
package adclient;

public final class NoOpAdLoader {
}
