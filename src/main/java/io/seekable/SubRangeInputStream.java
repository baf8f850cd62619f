/*
 * Presents a fixed window of a shared RandomAccessTarget as an InputStream. The stream keeps its
 * own position and seeks the target to it before every read, holding the target's monitor, so
 * several streams over one target keep separate offsets.
 */
package io.seekable;

import java.io.IOException;
import java.io.InputStream;

public class SubRangeInputStream extends InputStream {
    public final RandomAccessTarget source;
    public final long end;
    public long position;

    public SubRangeInputStream(RandomAccessTarget ft, long start, long length) {
        this.source = ft;
        this.position = start;
        // end is exclusive: start 100 with length 20 allows positions 100 through 119.
        this.end = position + length;
    }

    public int available() {
        return (int) (end - position);
    }

    /**
     * Deliberately leaves the shared target open.
     */
    public void close() {
    }

    public int read() throws IOException {
        synchronized (source) {
            if (position < end) {
                source.seek(position);
                this.position++;
                return source.readByte();
            } else {
                return -1;
            }
        }
    }

    public int read(byte[] buff, int off, int len) throws IOException {
        // Clamps the request to what is left in the window, e.g. len 50 with 8 remaining reads at
        // most 8.
        if (len > this.available()) {
            len = this.available();
        }

        int ret = -1;
        if (this.available() > 0) {
            synchronized (source) {
                source.seek(position);
                ret = source.read(buff, off, len);
            }
        }
        // Position advances only by the bytes actually read; once the window is exhausted the
        // method returns -1 without touching the target.
        if (ret > 0) {
            this.position += ret;
        }
        return ret;
    }

    public long skip(long n) {
        // Skipping is clamped to the window: with 10 left, skip(25) moves 10 and returns 10.
        long s = Math.min(n, this.available());
        this.position += s;
        return s;
    }
}
