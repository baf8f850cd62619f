/*
 * Adds single-byte and bulk writes at the current seek position.
 */
package io.seekable;

import java.io.IOException;

public interface RandomAccessTarget extends RandomAccessSource {
    public void writeByte(int b) throws IOException;

    public void writeBytes(byte[] b, int off, int len) throws IOException;

}
