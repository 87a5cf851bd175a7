package app.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LineInputStream extends BufferedInputStream {
    public boolean crlf;
    public boolean skipLf;

    public LineInputStream(InputStream input) {
        super(input);
    }

    /**
     * Returns the line without its terminator, or null at EOF when no bytes were read. A line
     * longer than the buffer throws.
     */
    public final String readLine() throws IOException {
        // Mark the line start so the line can be read back from the buffer.
        mark(buf.length);

        while (true) {
            int value = super.read();
            // Re-read every pass because super.read() drops the mark when a refill would exceed
            // the mark limit.
            int start = markpos;

            // The mark was dropped: the line does not fit into the buffer.
            if (start < 0) throw new IOException("Buffer size exceeded: no line terminator");

            // The pending \n skip holds only for the first byte after a \r.
            if (value != '\n') skipLf = false;

            // Line ends at an EOF.
            if (value == -1) {
                this.markpos = -1;

                // Read up to some text.
                if (pos > start) {
                    return new String(buf, start, pos - start, Encodings.CHARSET);
                }

                // No valid line was read.
                else {
                    return null;
                }
            }

            // A \r ends the line; a following \n is skipped once the
            // \r\n style is known.
            if (value == '\r') {
                int pos = this.pos;

                // If the next byte is already buffered, skip it when it is \n.
                if (crlf && pos < count) {
                    if (buf[pos] == '\n') {
                        this.pos = pos + 1;
                    }
                } else {
                    // The next byte is unknown here, so a leading \n is dropped later by read() or
                    // readLine().
                    skipLf = true;
                }

                // Extract the value itself.
                start = markpos;
                this.markpos = -1;
                // The length excludes the \r: for "ab\r" with start 0, pos is 3 and the length is
                // 2.
                return new String(buf, start, pos - start - 1, Encodings.CHARSET);
            }

            // A \n right after a \r means the stream uses \r\n line breaks.
            if (value == '\n') {
                // This \n belongs to the previous \r, so the mark moves past it and reading goes
                // on.
                if (skipLf) {
                    crlf = true;
                    skipLf = false;
                    // Fuckit, retry.
                    markpos = ++start;
                } else {
                    // Just \n found, we use it.
                    this.markpos = -1;
                    return new String(buf, start, pos - start - 1, Encodings.CHARSET);
                }
            }
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A pending \n is skipped only once the stream is known to use \r\n.
        if (skipLf) {
            skipLf = false;
            if (crlf && result == '\n') {
                result = super.read();
            }
        }
        return result;
    }

    @Override
    public final synchronized int read(byte[] b, int offset, int length) throws IOException {
        // Trivial.
        if (!skipLf || length <= 0) return super.read(b, offset, length);

        skipLf = false;
        if (crlf) {
            int result = super.read();
            if (result == -1) return -1;
            if (result != '\n') {
                b[offset] = (byte) (result & 0xff);
                int rest = super.read(b, offset + 1, length - 1);
                // The byte already stored counts even when the rest hits EOF.
                return rest < 0 ? 1 : 1 + rest;
            }
            // The skipped \n is not counted, so the whole range is filled again.
            return super.read(b, offset, length);
        }
        return super.read(b, offset, length);
    }
}
