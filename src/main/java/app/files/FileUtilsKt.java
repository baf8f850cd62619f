/*
 * Deletes a file tree and extracts a file name's extension.
 */
package app.files;

import java.io.File;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class FileUtilsKt {
    public static final boolean deleteRecursively(File file) {
                boolean completed = true;
                // Bottom-up order empties each directory before deleting it. A file already gone
                // counts as deleted, and one failure makes the result false without stopping the
                // rest.
                for (File filet : new FileTree(file, WalkDirection.BOTTOM_UP)) {
                    if ((filet.delete() || !filet.exists()) && completed) completed = true;
                    else completed = false;
                }
                return completed;
    }

    public static final String getExtension(File $this$extension) {
        Intrinsics.checkNotNullParameter($this$extension, "<this>");
        String name = $this$extension.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Returns the text after the last dot: "a.tar.gz" gives "gz", and a name without a dot
        // gives "".
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
