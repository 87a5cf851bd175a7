package app.io;

/**
 * A Writer that collects all output in a StringBuffer, sized up front by the constructor.
 */
public final class StringBufferWriter extends AppendableWriter {
    public final StringBuffer buffer;

    public StringBufferWriter(int size) {
        this(new StringBuffer(size));
    }

    private StringBufferWriter(StringBuffer buffer) {
        super(buffer);
        this.buffer = buffer;
    }

    /**
     * Flushes pending output and returns the buffer's contents as a
     * string.
     */
    @Override
    public final String toString() {
        // Pending output is flushed first so that the returned string includes it.
        flushBuffer();
        return buffer.toString();
    }
}
