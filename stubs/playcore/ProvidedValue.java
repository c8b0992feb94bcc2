// Stand-in for the play-core internal type that TaggedValue's provider gives (compile-only, nothing runs it).
package playcore;
public interface ProvidedValue {
}
