// Stand-in for installation token status (compile-only, nothing runs it).
package tokens;
public interface TokenStatus {}
