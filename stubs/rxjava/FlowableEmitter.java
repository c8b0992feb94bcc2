// Stand-in for RxJava's FlowableEmitter (compile-only, nothing runs it).
package rxjava;
public interface FlowableEmitter {}
