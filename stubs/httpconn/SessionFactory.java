// Stand-in for Apache HttpClient connection factory (compile-only, nothing runs it).
package httpconn;
public interface SessionFactory {
    Session open(httproute.Route route);
}
