// Stand-in for installation token result (compile-only, nothing runs it).
package tokens;
public class TokenResult {
    public TokenResult(String token, Long expiration, TokenStatus status) {
    }
}
