// Adapter: obfuscated name app.files.c_2 = kotlin.io.FilesKt (P = getExtension); hands on, no logic of its own.
package app.files;

import java.io.File;

import kotlin.io.FilesKt;

public final class c_2 {
    private c_2() {
    }

    public static String P(File file) {
        return FilesKt.getExtension(file);
    }
}
