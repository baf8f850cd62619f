// Adapter: obfuscated name i2.b_2 = androidx.room.util.CursorUtil (a = getColumnIndexOrThrow); static forwarding,
// no logic of its own.
package i2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
