// Stand-in for a Google Mobile Ads internal (client API broker) (not served here).
package adclient;

public final class ClientApiBroker {
}
