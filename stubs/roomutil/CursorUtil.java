// Adapter: invented name roomutil.CursorUtil = androidx.room.util.CursorUtil (a = getColumnIndexOrThrow); static
// forwarding, no logic of its own.
package roomutil;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int a(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
