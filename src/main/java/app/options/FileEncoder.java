package app.options;

import java.io.File;

/**
 * Encodes a value of type T into a File and reports success as a boolean.
 */
public interface FileEncoder<T> {
    /**
     * Writes the given data to the given {@link File}.
     *
     * @param data    The data to be encoded.
     * @param file    The {@link File} to write the data to.
     * @param options The options to apply when encoding.
     * @return whether the file was written.
     */
    boolean encode(
            T data, File file, Options options);

}
