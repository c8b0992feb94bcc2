// Stand-in for Rx FlowableEmitter (compile-only, nothing runs it).
package ka;
public interface i_2 {}
