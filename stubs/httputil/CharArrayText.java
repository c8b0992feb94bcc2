// Stand-in for Apache HttpClient CharArrayBuffer (compile-only, nothing runs it).
package httputil;
public class CharArrayText {
    public char[] chars;
    public int length;
}
