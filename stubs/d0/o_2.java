// Stand-in for Apache HttpClient SchemeRegistry (compile-only, nothing runs it).
package d0;
public class o_2 {}
