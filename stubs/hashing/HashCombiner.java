// R8 outline helper: invented name hashing.HashCombiner, one step of a data-class hashCode: (hash + text.hashCode()) * factor,
// the same outline as a2.r_2 (not a library class); hands on to it.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(String text, int hash, int factor) {
        return a2.r_2.a(text, hash, factor);
    }
}
