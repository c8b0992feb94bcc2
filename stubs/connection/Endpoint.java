// Stand-in for a network endpoint whose protocol is a Protocol value (compile-only, nothing runs it).
package connection;
public class Endpoint {
    public int protocol;
}
