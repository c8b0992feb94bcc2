// Stand-in for protobuf-javalite's CodedOutputStream as TaggedValue's writer uses it, package-private
// members included (compile-only, nothing runs it).
package protolite;
public abstract class CodedOutputStream {
    public Object wrapper;
    public abstract void writeBool(int field, boolean value);
    public abstract void writeBytes(int field, ByteString bytes);
    public abstract void writeFixed64(int field, long value);
    public abstract void writeInt32(int field, int value);
    public abstract void writeFixed32(int field, int value);
    public abstract void writeUInt64(int field, long value);
    public abstract void writeUInt32(int field, int value);
    public abstract void writeTag(int field, int wireType);
    public abstract void writeMessage(int field, AbstractMessageLite message, Schema schema);
}
