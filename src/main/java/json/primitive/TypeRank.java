/*
 * A single-method contract that maps a Class to an int rank.
 */
package json.primitive;

public interface TypeRank {
    int rankOf(Class type);
}
