/*
 * Read side of a seekable byte store: a position moved by seek, single-byte and bulk reads from
 * it, the total length, and closing.
 */
package io.seekable;

import java.io.IOException;

public interface RandomAccessSource {
    public boolean isClosed();

    public void seek(long pos) throws IOException;

    public void close() throws IOException;

    public int readByte() throws IOException;

    public int read(byte[] b, int off, int len) throws IOException;

    public long length() throws IOException;

}
