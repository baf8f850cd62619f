// R8 outline helper: obfuscated name a2.r_2, one step of a data-class hashCode: (hash + text.hashCode()) * factor (not a library class).
package a2;

public final class r_2 {
    private r_2() {
    }

    public static int a(String text, int hash, int factor) {
        return (text.hashCode() + hash) * factor;
    }
}
