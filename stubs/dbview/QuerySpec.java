// Stand-in for Firebase Database QuerySpec (compile-only, nothing runs it).
package dbview;
public class QuerySpec {}
