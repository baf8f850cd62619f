// Written: obfuscated name app.util2.b_2 = R8 outline of a three-part string concatenation (a(x, y, z) = "" + x + y + z); smallest code that does what the callers show.
package app.util2;

public final class b_2 {
    private b_2() {
    }

    public static String a(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
