// Stand-in for Apache HttpClient HttpParams (compile-only, nothing runs it).
package httpparams;
public interface HttpParams {
    boolean getBooleanParameter(String name, boolean def);
    /**
     * Takes the default first, the reverse of Apache's getIntParameter(name, defaultValue).
     */
    int getIntParameter(int def, String name);
}
