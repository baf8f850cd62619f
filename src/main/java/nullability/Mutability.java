/*
 * Marks a type as read-only or mutable.
 */
package nullability;

public enum Mutability {

    READ_ONLY,
    MUTABLE;

}
