// Stand-in for Google Mobile Ads' internal client settings (not served here): every flag is off.
package adclient;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object key) {
            return Boolean.FALSE;
        }
    }
}
