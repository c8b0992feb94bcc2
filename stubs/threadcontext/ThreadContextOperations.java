// Stand-in for kotlinx's thread-context fold operations (compile-only, nothing runs it).
package threadcontext;

public class ThreadContextOperations {
    public static Object countAll;
    public static Object findOne;
    public static Object updateState;
}
