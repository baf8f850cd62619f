/*
 * Adapts a RandomAccessFile to RandomAccessTarget, forwarding each seek, read, write and length
 * call straight to the file and remembering whether close has completed.
 */
package io.seekable;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileRandomAccess implements RandomAccessTarget, Closeable {
    public final RandomAccessFile file;
    public boolean closed;

    public FileRandomAccess(File file, String mode) throws FileNotFoundException {
        // The mode goes unchanged to RandomAccessFile, such as "r" or "rw"; a missing or
        // unopenable file throws FileNotFoundException here.
        this.file = new RandomAccessFile(file, mode);
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    @Override
    public void close() throws IOException {
        file.close();
        // The flag is set only after file.close returns, so if closing throws, isClosed still
        // reports false.
        this.closed = true;
    }

    @Override
    public int readByte() throws IOException {
        // Returns the next byte as 0 to 255, or -1 at end of file.
        return file.read();
    }

    @Override
    public void writeByte(int b) throws IOException {
        file.write(b);
    }


    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    @Override
    public void writeBytes(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }
}
