// Adapter: invented name media.MediaTypes = pdfbox COSName constants (IMAGE_JPEG = COSName.DCT_DECODE, the JPEG filter
// of an image XObject); forwards the constant, no logic of its own.
package media;

import com.tom_roush.pdfbox.cos.COSName;

public final class MediaTypes {
    public static final COSName IMAGE_JPEG = COSName.DCT_DECODE;

    private MediaTypes() {
    }
}
