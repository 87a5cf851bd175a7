/*
 * Adapts any Appendable to the Writer API, gathering characters in a 64-char buffer and forwarding
 * them to the Appendable as one String per flush.
 */
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class AppendableWriter extends Writer {
    private final Appendable out;
    private final char[] buf = new char[64];
    private int count;

    public AppendableWriter(Appendable out) {
        this.out = out;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // A full buffer is emptied before the next char is stored, so a 150-char write sends
            // 64, then 64, and keeps 22 buffered until flush or close.
            if (count == buf.length) flushBuffer();
            buf[count++] = chars[offset + i];
        }
    }

    protected void flushBuffer() {
        try {
            out.append(String.valueOf(buf, 0, count));
        } catch (IOException e) {
            // These Writer methods declare no IOException, so an append failure is rethrown
            // unchecked and count is left as it was.
            throw new UncheckedIOException(e);
        }
        count = 0;
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void close() {
        // Only flushes the buffer; the Appendable itself is not closed.
        flushBuffer();
    }
}
