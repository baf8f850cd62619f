/*
 * A JSON leaf value that holds exactly one Boolean, Number or String, each rejected if null, with
 * conversions between these types and numeric-aware equality. equals treats two integral numbers
 * as equal when their long values match, and other pairs of numbers as equal when their double
 * values match, with NaN equal to NaN. hashCode follows the same split, so Integer 5 and Long 5
 * hash alike. A string that is read as a number becomes a Gson LazilyParsedNumber, which is parsed
 * only when its value is used.
 */
package json.primitive;

import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    /**
     * Only these five types count as integral. Float, Double, BigDecimal and LazilyParsedNumber do
     * not, so they take the double path in equals and hashCode.
     */
    public static boolean isIntegral(final JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            final Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer ||
                    number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    public final Object value;

    public JsonPrimitive(final Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public JsonPrimitive(final Number number) {
        value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(final String string) {
        value = Objects.requireNonNull(string);
    }

    // Immutable, so the copy is this instance (Gson's JsonElement asks for deepCopy).
    @Override
    public JsonPrimitive deepCopy() {
        return this;
    }

    public boolean asBoolean() {
        // Any value that is not a Boolean is turned into text and parsed, so "TRUE" in any letter
        // case gives true and any other text or number gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
    }

    public Number asNumber() {
        if (value instanceof Number) {
            return ((Number) value);
        }
        else if (value instanceof String) {
            return new LazilyParsedNumber((String) value);
        }
        else {
            // A Boolean has no numeric form, so it ends up here.
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    public String asString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            // A number is rendered through its own toString.
            return asNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }
        if (isIntegral(this) && isIntegral(other)) {
            // Example: Integer 5 and Long 5 both give longValue 5, so they are equal.
            return asNumber().longValue() == other.asNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            final double a = asNumber().doubleValue();
            final double b = other.asNumber().doubleValue();
            // Example: Float 0.5f and Double 0.5 both give 0.5 and match. NaN is checked on its
            // own because NaN == NaN is false in Java.
            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }
        // Strings and Booleans use their own equals, so the String "5" never equals the Number 5.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        final long value;
        if (isIntegral(this)) {
            value = asNumber().longValue();
        }
        else {
            if (!(this.value instanceof Number)) {
                return this.value.hashCode();
            }
            // Non-integral numbers hash the bit pattern of their double value, folded as in
            // Long.hashCode.
            value = Double.doubleToLongBits(asNumber().doubleValue());
        }
        return (int) (value ^ (value >>> 32));
    }
}
