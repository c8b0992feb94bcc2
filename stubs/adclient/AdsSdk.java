// Stand-in for a Google Mobile Ads internal registry (not served here).
package adclient;


public final class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();

    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
