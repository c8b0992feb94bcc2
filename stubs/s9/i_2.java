// Stand-in for network endpoint (protocol in g) (compile-only, nothing runs it).
package s9;
public class i_2 {
    public int g;
}
