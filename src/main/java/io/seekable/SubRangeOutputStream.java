package io.seekable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Appends to the target: every write lands after the length the target had when this stream was created.
 */
public class SubRangeOutputStream extends OutputStream {
    public final RandomAccessTarget target;
    public final long baseLength;
    public long position;

    public SubRangeOutputStream(RandomAccessTarget target) throws IOException {
        this.position = 0;
        this.target = target;
        // Length is captured once; growth of the target after this is not tracked.
        this.baseLength = target.length();
    }

    public void write(int b) throws IOException {
        // Seek on every write because others may have moved the target's position.
        target.seek(baseLength + position);
        position++;
        target.writeByte(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        target.seek(baseLength + position);
        // Position is advanced before writing, so a failed write still counts its bytes.
        position += len;
        target.writeBytes(b, off, len);
    }
}
