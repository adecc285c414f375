/*
 * Implements DataInput by passing every read and skip straight to a wrapped DataInput, returning
 * its results and letting its IOExceptions propagate unchanged. The class is abstract so a
 * subclass overrides only the calls it needs to change. Through the protected delegate, a subclass
 * can still reach the underlying source.
 */
package app.io;

import java.io.DataInput;
import java.io.IOException;

public abstract class ForwardingDataInput implements DataInput {
    /**
     * The delegate is never null-checked, so a null passed to the constructor surfaces as a
     * NullPointerException on the first call.
     */
    protected final DataInput delegate;

    public ForwardingDataInput(DataInput delegate) {
        this.delegate = delegate;
    }

    @Override public boolean readBoolean() throws IOException {
        return delegate.readBoolean();
    }

    @Override public byte readByte() throws IOException {
        return delegate.readByte();
    }

    @Override public char readChar() throws IOException {
        return delegate.readChar();
    }

    @Override public double readDouble() throws IOException {
        return delegate.readDouble();
    }

    @Override public float readFloat() throws IOException {
        return delegate.readFloat();
    }

    @Override public int readInt() throws IOException {
        return delegate.readInt();
    }

    @Override public String readLine() throws IOException {
        return delegate.readLine();
    }

    @Override public long readLong() throws IOException {
        return delegate.readLong();
    }

    @Override public short readShort() throws IOException {
        return delegate.readShort();
    }

    @Override public int readUnsignedByte() throws IOException {
        return delegate.readUnsignedByte();
    }

    @Override public String readUTF() throws IOException {
        return delegate.readUTF();
    }

    @Override public int readUnsignedShort() throws IOException {
        return delegate.readUnsignedShort();
    }

    /**
     * No bounds or length checks happen here; the delegate alone decides when to fill the buffer
     * or throw.
     */
    @Override public void readFully(final byte[] buffer) throws IOException {
        delegate.readFully(buffer);
    }

    @Override public void readFully(final byte[] buffer, final int offset, final int count) throws IOException {
        delegate.readFully(buffer, offset, count);
    }

    /**
     * The delegate may skip fewer bytes than requested, and its actual count is returned as is.
     */
    @Override public int skipBytes(int count) throws IOException {
        return delegate.skipBytes(count);
    }
}
