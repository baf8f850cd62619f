/*
 * Immutable bundle of nullability, mutability and two not-null flags.
 */
package nullability;

public final class JavaTypeQualifiers {

    public final NullabilityQualifier nullability;
    public final Mutability mutability;
    public final boolean definitelyNotNull;
    public final boolean notNullTypeParameter;

    /**
     * Deliberately null, so code using it must check for null.
     */
    public static final JavaTypeQualifiers UNSPECIFIED = null;
    public static final JavaTypeQualifiers DEFAULT;

    /**
     * Only mask bit 8 matters here: it forces notNullTypeParameter to false, whatever was passed.
     * With true and mask 8 the field is false; with mask 7 it stays true.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullability, Mutability mutability, boolean definitelyNotNull, boolean notNullTypeParameter, int mask){
        boolean flag = (mask & 8) != 0 ? false : notNullTypeParameter;
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.notNullTypeParameter = flag;
    }

    public JavaTypeQualifiers(NullabilityQualifier nullability, Mutability mutability, boolean definitelyNotNull, boolean notNullTypeParameter){
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.notNullTypeParameter = notNullTypeParameter;
    }

    static{
        // Every qualifier is null and both flags are false. Mask 8 clears the type-parameter flag.
        DEFAULT = new JavaTypeQualifiers(null, null, false, false, 8);
    }

}
