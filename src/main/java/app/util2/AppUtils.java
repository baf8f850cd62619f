/*
 * Static helpers for the app: a permission and app-op check, a Poly1305 one-time authenticator
 * built on the little-endian word readers and writers at the end of the class, byte-array
 * concatenation, XOR and constant-time comparison, color and theme-attribute lookups, and thin
 * wrappers that return CameraX executors, a view-model coroutine scope and navigation options. The
 * class keeps no state. Each result depends only on the arguments and the platform or library
 * calls made. Failures surface either as exceptions or as sentinel return codes.
 */
package app.util2;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptions;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;

import kotlin.Unit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.SupervisorKt;

import u0.g_2;
import u0.h_2;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class AppUtils {


    /**
     * Returns 0 when the permission is held and its app op, if it has one, allows the app. Returns
     * -1 when the permission is denied or no package exists for the uid. Returns -2 when the
     * permission is held but the app-op mode is anything other than 0.
     */
    public static int checkPermissionAndOp(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is the platform's denied result, so a missing permission is reported before any
        // app-op lookup.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String opString = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no associated app op is decided by the permission check alone.
        if (opString == null) {
            return 0;
        }
        // If the context has no package name, the first package registered for this uid is used; a
        // uid with no packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        if (myUid == uid && ObjectsCompat.equals(packageName2, packageName)) {
            int i = Build.VERSION.SDK_INT;
            // From API 29 the op is checked for Binder's calling uid and the package. Only if that
            // returns 0 is it checked again for this uid with the package from h_2.b. Both checks
            // must return 0 to grant.
            if (i >= 29) {


                AppOpsManager appOpsManager = h_2.c(context);
                int mode = h_2.a(appOpsManager, opString, Binder.getCallingUid(), packageName);

                if (mode == 0) {
                    mode = h_2.a(appOpsManager, opString, uid, h_2.b(context));
                }
                return mode != 0 ? -2 : 0;
            } else {
                // Below API 29 one g_2.c lookup decides, and any nonzero mode becomes -2.
                int mode = g_2.c(ContextCompat.getSystemService(context, AppOpsManager.class), opString, packageName);
                return mode != 0 ? -2 : 0;
            }
        } else {
            return g_2.c(ContextCompat.getSystemService(context, AppOpsManager.class), opString, packageName) != 0 ? -2 : 0;
        }
    }

    public static byte[] poly1305Mac(byte[] key, byte[] message) {

        // Bytes 0–15 of the key form the multiplier r and bytes 16–31 form the final addend s.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // Offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8 place the five 26-bit limbs at bits 0,
        // 26, 52, 78 and 104 of the 128-bit little-endian r.
        long t0 = readLittleEndianInt(key, 0) >> 0 & 0x3ffffff;
        long t1 = readLittleEndianInt(key, 3) >> 2 & 0x3ffffff;
        long t2 = readLittleEndianInt(key, 6) >> 4 & 0x3ffffff;
        long t3 = readLittleEndianInt(key, 9) >> 6 & 0x3ffffff;
        long t4 = readLittleEndianInt(key, 12) >> 8 & 0x3ffffff;

        // These masks clamp r as Poly1305 requires, clearing the top four bits of key bytes 3, 7,
        // 11 and 15 and the low two bits of bytes 4, 8 and 12.
        long r0 = t0 & 0x3ffffff;
        long r1 = t1 & 0x3ffff03;
        long r2 = t2 & 0x3ffc0ff;
        long r3 = t3 & 0x3f03fff;
        long r4 = t4 & 0xfffff;

        // Because 2^130 ≡ 5 mod 2^130−5, products that land above limb 4 are folded back by
        // multiplying by 5, so 5·r is precomputed.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;

        int bytesRead = 0;
        int messageLength = message.length;
        // The block holds 16 message bytes plus one extra byte for the appended 1.
        byte[] block = new byte[17];

        // For each 16-byte block...
        while (bytesRead < messageLength) {

            int remainingBytes = Math.min(16, messageLength - bytesRead);
            System.arraycopy(message, bytesRead, block, 0, remainingBytes);
            // A 1 byte follows the data. For a full block it lands in block[16], which is bit 128.
            // For a 20-byte message the second block has 4 data bytes, so block[4] is 1.
            block[remainingBytes] = 1;

            // Zeroing past the marker stops bytes from the previous block from leaking into a
            // short final block.
            if (remainingBytes != 16) {
                int length = remainingBytes + 1;
                Arrays.fill(block, length, 17, (byte) 0);
            }

            h0 += (readLittleEndianInt(block, 0) >> 0) & 0x3ffffff;
            h1 += (readLittleEndianInt(block, 3) >> 2) & 0x3ffffff;
            h2 += (readLittleEndianInt(block, 6) >> 4) & 0x3ffffff;
            h3 += (readLittleEndianInt(block, 9) >> 6) & 0x3ffffff;
            // block[16] << 24 adds bit 128 inside limb 4, which starts at bit 104.
            h4 += ((readLittleEndianInt(block, 12) >> 8) & 0x3ffffff) | (block[16] << 24);

            // Schoolbook product of h and r modulo 2^130−5, with the s terms standing in for
            // wrapped-around limbs.
            long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;

            // The carry chain brings each limb back to 26 bits. The carry out of limb 4 re-enters
            // limb 0 times 5, and one more carry keeps h0 small.
            long c = d0 >> 26;
            h0 = d0 & 0x3ffffff;
            d1 += c;

            c = d1 >> 26;
            h1 = d1 & 0x3ffffff;
            d2 += c;

            c = d2 >> 26;
            h2 = d2 & 0x3ffffff;
            d3 += c;

            c = d3 >> 26;
            h3 = d3 & 0x3ffffff;
            d4 += c;

            c = d4 >> 26;
            h4 = d4 & 0x3ffffff;
            h0 += c * 5;

            c = h0 >> 26;
            h0 = h0 & 0x3ffffff;
            h1 += c;

            // The counter moves by 16 even after a short block, which exceeds the length and ends
            // the loop. An empty message skips the loop entirely, leaving h at 0, so the tag
            // equals s.
            bytesRead += 16;
        }

        // Fully carry h
        long c = (h1 >> 26);
        h1 = h1 & 0x3ffffff;
        h2 += c;

        c = (h2 >> 26);
        h2 = h2 & 0x3ffffff;
        h3 += c;

        c = (h3 >> 26);
        h3 = h3 & 0x3ffffff;
        h4 += c;

        c = (h4 >> 26);
        h4 = h4 & 0x3ffffff;
        h0 += (c * 5);

        c = (h0 >> 26);
        h0 = h0 & 0x3ffffff;
        h1 += c;

        // Compute h + -p = (h + 5) + -(2^130)
        long g0 = h0 + 5;
        c = (g0 >> 26);
        g0 &= 0x3ffffff;

        long g1 = h1 + c;
        c = g1 >> 26;
        g1 &= 0x3ffffff;

        long g2 = h2 + c;
        c = g2 >> 26;
        g2 &= 0x3ffffff;

        long g3 = h3 + c;
        c = g3 >> 26;
        g3 = g3 & 0x3ffffff;

        // Subtracting 2^26 from the top limb removes 2^130. g4 goes negative exactly when h is
        // below p.
        long g4 = h4 + c - (1L << 26);

        // Select h if h < p, or h + -p if h >= p.
        long mask = (g4 >> 63);
        long f0 = (mask & h0) | ((~mask) & g0);
        long f1 = (mask & h1) | ((~mask) & g1);
        long f2 = (mask & h2) | ((~mask) & g2);
        long f3 = (mask & h3) | ((~mask) & g3);
        long f4 = (mask & h4) | ((~mask) & g4);

        // Repacks the 26-bit limbs into four 32-bit words, dropping bits above 128.
        long x0 = ((f0 >> 0) | (f1 << 26)) & 0xffffffffL;
        long x1 = ((f1 >> 6) | (f2 << 20)) & 0xffffffffL;
        long x2 = ((f2 >> 12) | (f3 << 14)) & 0xffffffffL;
        long x3 = ((f3 >> 18) | (f4 << 8)) & 0xffffffffL;

        // Adds s word by word with carries. The carry out of the top word is discarded, so the sum
        // is taken mod 2^128.
        long n0 = (x0 + readLittleEndianInt(key, 16));
        c = n0 >> 32;
        long n1 = (x1 + readLittleEndianInt(key, 20) + c);
        c = n1 >> 32;
        long n2 = (x2 + readLittleEndianInt(key, 24) + c);
        c = n2 >> 32;
        long n3 = (x3 + readLittleEndianInt(key, 28) + c) & 0xffffffffL;

        byte[] tag = new byte[16];
        writeLittleEndianInt(tag, n0 & 0xffffffffL, 0);
        writeLittleEndianInt(tag, n1 & 0xffffffffL, 4);
        writeLittleEndianInt(tag, n2 & 0xffffffffL, 8);
        writeLittleEndianInt(tag, n3, 12);

        return tag;
    }

    /**
     * The direct executor runs each task on the thread that submits it.
     */
    public static Executor getDefaultExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
    }

    /**
     * The view's class name only labels the error MaterialColors raises when the attribute can't
     * be resolved.
     */
    public static int resolveColorAttr(View view, int colorResId) {
        Context context = view.getContext();
        String widgetName = view.getClass().getCanonicalName();
        return MaterialColors.getColor(context, colorResId, widgetName);
    }

    // Returns the scope cached on the view model, creating and caching one on first use
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }



    public static Executor getBackgroundExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor();
    }

    public static Executor getSecondaryExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.highPriorityExecutor();
    }

    /**
     * Treats a color as light when its CIE Y luminance exceeds 50 on a 0–100 scale. White gives
     * 100, so it is light. 0x808080 linearizes to about 0.216, giving Y ≈ 21.6, so it is dark.
     * Only the exact value 0 is short-circuited; alpha is otherwise ignored.
     */
    public static boolean isColorLight(int color) {
        if (color == Color.TRANSPARENT) {
            return false;
        }
        ThreadLocal tempArray = new ThreadLocal();
        double[] xyz = (double[]) tempArray.get();
        if (xyz == null) {
            xyz = new double[3];
            tempArray.set(xyz);
        }
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if (xyz.length != 3) {

            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Undoes sRGB gamma per channel, linear below 0.04045 and a 2.4 power curve above it,
        // before the matrix.
        double sr = r / 255.0;
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
        xyz[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb);
        xyz[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb);
        xyz[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb);


        return xyz[1] / 100 > 0.5;
    }

    /**
     * alphaPercent is a 0–1 fraction. Foreground alpha 255 with 0.5 gives round(127.5) = 128, and
     * the result is that color composited over the background.
     */
    public static int blendColorAlpha(int background, int foreground, float alphaPercent) {
        int foregroundAlpha = Math.round(Color.alpha(foreground) * alphaPercent);
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, foregroundAlpha), background);
    }

    public static ScheduledExecutorService getMainScheduler() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    /**
     * Runs the block on a fresh NavOptionsBuilder and returns the options it builds.
     */
    public static final NavOptions buildConfig(Function1<? super NavOptionsBuilder, Unit> block) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(block);
    }

    public static byte[] concatBytes(byte[]... input) throws GeneralSecurityException {
        int totalLength = 0;
        for (byte[] bytes : input) {
            // Checking against MAX_VALUE minus the next length detects int overflow before the
            // addition happens.
            if (totalLength > Integer.MAX_VALUE - bytes.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLength += bytes.length;
        }
        // Inputs are copied in argument order. For example, lengths 3 and 5 give an 8-byte array
        // with the second input starting at index 5.
        byte[] result = new byte[totalLength];
        int currentIndex = 0;
        for (byte[] key : input) {
            System.arraycopy(key, 0, result, currentIndex, key.length);
            currentIndex += key.length;
        }
        return result;
    }

    public static final boolean constantTimeEquals(byte[] x, byte[] y) {
        // A null on either side, including both, yields false.
        if (x == null || y == null) {
            return false;
        }
        // A length mismatch returns at once, so only equal-length contents are compared byte by
        // byte.
        int result = x.length ^ y.length;
        if (result != 0) {
            return false;
        }
        for (int i = 0; i < x.length; i++) {



            // OR-ing every XOR means the loop never stops at the first differing byte; any nonzero
            // bit marks a mismatch.
            result |= x[i] ^ y[i];
        }
        if (result == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the raw data field of the resolved value regardless of its type; an unresolved
     * attribute returns defaultValue.
     */
    public static int getAttrDataOrDefault(final Context context, final int attr, final int defaultValue) {
        final TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return (typedValue != null) ? typedValue.data : defaultValue;
    }

    /**
     * Searches only direct children and returns the first TextView whose text equals the title by
     * content; returns null if none matches.
     */
    public static TextView findTitleTextView(final Toolbar toolbar, final CharSequence title) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * True only for content-scheme URIs whose authority is the MediaStore one; a null URI gives
     * false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Integer.MIN_VALUE in either dimension is rejected. The upper bounds are inclusive, so
     * 512×384 passes and 513×384 fails.
     */
    public static boolean isValidSize(final int width, final int height) {
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }

    /**
     * Needs four bytes from offset. Bytes 01 02 03 04 give 0x04030201, always in 0..2^32−1.
     */
    public static long readLittleEndianInt(byte[] arr, int offset) {
        return ((arr[offset] & 0xFFL) | ((arr[offset + 1] & 0xFFL) << 8)
                | ((arr[offset + 2] & 0xFFL) << 16) | ((arr[offset + 3] & 0xFFL) << 24)) & 0xFFFFFFFFL;
    }

    /**
     * Writes only the low 32 bits, least significant byte first; higher bits of value are dropped.
     */
    public static void writeLittleEndianInt(byte[] arr, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            arr[offset + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }

    /**
     * Throws unless the scheme is exactly "file" and a path is present; the File is built from the
     * decoded path.
     */
    public static final File uriToFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException(UriStrings.formatUriMessage("Uri lacks 'file' scheme: ", uri));
        }
        String uriPath = uri.getPath();
        if (uriPath == null) {
            throw new IllegalArgumentException(UriStrings.formatUriMessage("Uri path is null: ", uri));
        }
        return new File(uriPath);
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        // All bounds are checked before writing, so a bad length leaves every buffer untouched. On
        // success each buffer's position advances by length.
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xorBytesRange(byte[] x, int offsetX, byte[] y, int offsetY, int length) {
        // Comparing length − length against the offsets avoids the int overflow that offset +
        // length could cause.
        boolean isInvalidRange = (length < 0) || ((x.length - length < offsetX) || (y.length - length < offsetY));
        if (isInvalidRange) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor "
                    + "result in out-of-bond accesses.");
        }
        final byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (x[i + offsetX] ^ y[i + offsetY]);
        }
        return output;
    }

    /**
     * Throws unless the lengths match, then XORs the whole arrays into a new array.
     */
    public static final byte[] xorBytesChecked(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match." );
        }
        return xorBytesRange(x, 0, y, 0, x.length);
    }

}
