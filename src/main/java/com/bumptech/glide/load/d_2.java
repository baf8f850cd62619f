/*
 * Asks each image header parser in turn for an orientation or an image type and returns the first
 * answer that is not the "unknown" result. The two stream variants make sure the stream supports
 * mark/reset, wrapping it in a BufferedMarkStream when it does not. They mark once and reset after
 * every parser, so each parser reads the header from the same position. The ByteBuffer variant
 * hands the same buffer to each parser in list order.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import stream.BufferedMarkStream;

public final class d_2 {

    /**
     * Returns -1 for a null stream, an empty parser list, or when every parser answers -1.
     * Otherwise it returns the first answer other than -1; e.g. if parsers answer -1 then 6, the
     * result is 6 and the rest are not asked.
     */
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Without mark support, reset() after the first parser would fail, so later parsers
            // could not re-read the header; the wrapper is given the same pool that the parsers
            // receive.
            inputStream = new BufferedMarkStream(inputStream, byteArrayPool);
        }
        int i = 0;
        // Mark the stream so every parser can read the header from the start.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        while (true) {
            if (i >= size) {
                break;
            }
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, byteArrayPool);
                if (orientation != -1) {
                    break;
                }
            } finally {
                // Running in finally rewinds even when a parser throws; the exception still
                // propagates and the later parsers are skipped. It also rewinds after a successful
                // parser, so the caller gets the stream back at the mark.
                inputStream.reset();
            }
            i++;
        }
        return orientation;
    }

    /**
     * Same mark, try and reset order as the orientation lookup, but here a parser's answer counts
     * only when it is not ImageType.UNKNOWN.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedMarkStream(inputStream, byteArrayPool);
        }
        // Mark the stream so every parser can read the header from the start.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Unlike the stream variants, nothing here rewinds the buffer between parsers, so each parser
     * sees the buffer in whatever state the previous one left it.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = list.get(i).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
