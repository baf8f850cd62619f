/*
 * The three nullability states a qualifier can carry.
 */
package nullability;

public enum NullabilityQualifier {

    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY;

}
