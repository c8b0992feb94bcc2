// Stand-in for MenuBuilder as TaggedValue names it (compile-only, nothing runs it).
package i;
public class o_2 {}
