// Adapter: invented name attachment.AttachmentKind = pdfbox-android colour spaces (PHOTO = PDDeviceRGB.INSTANCE, the
// colour space of a JPEG photo page image); forwards the constant, no logic of its own.
package attachment;

import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public final class AttachmentKind {
    public static final PDColorSpace PHOTO = PDDeviceRGB.INSTANCE;

    private AttachmentKind() {
    }
}
