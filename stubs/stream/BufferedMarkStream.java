// Adapter: invented name stream.BufferedMarkStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
// forwards the constructor only, no logic of its own.
package stream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class BufferedMarkStream extends RecyclableBufferedInputStream {
    public BufferedMarkStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
