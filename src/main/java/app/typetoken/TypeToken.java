/*
 * Captures a Java Type at runtime, either from the type argument of a direct anonymous subclass or
 * from a Type passed in. It stores the canonicalized type with its raw class and a precomputed
 * hash. equals compares stored types through GenericTypes.typesEqual, not by identity, and
 * toString prints the type through GenericTypes.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.GenericTypes;

/**
 * Captures a generic {@link Type} at runtime.
 *
 * @param <T> the represented type
 */
public class TypeToken<T> {
  public final Type runtimeType;
  public final Class<? super T> rawType;

  public final int hash;

  /**
   * Constructs a new type token of {@code T} from the type argument of a direct anonymous
   * subclass, for example {@code new TypeToken<List<String>>() {}}.
   */
  @SuppressWarnings("unchecked")
  public TypeToken() {
    // For new TypeToken<List<String>>() {}, this is the parameterized type
    // TypeToken<List<String>>, and argument 0 is List<String>.
    Type superClass = getClass().getGenericSuperclass();
    if (superClass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superClass;
      if (parameterized.getRawType() == TypeToken.class) {
        this.runtimeType = GenericTypes.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) GenericTypes.getRawType(runtimeType);
        // Computed once, so hashCode just returns the stored value.
        this.hash = runtimeType.hashCode();
        return;
      }
    } else if (superClass == TypeToken.class) {
      throw new IllegalStateException(
              "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                      + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures "
                      + "are preserved.");
    }
    // Also reached for a plain new TypeToken<String>() without braces, whose superclass is Object,
    // and for subclasses of subclasses.
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    // A null type fails at once with NullPointerException.
    this.runtimeType = GenericTypes.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) GenericTypes.getRawType(runtimeType);
    this.hash = runtimeType.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken
            && GenericTypes.typesEqual(runtimeType, ((TypeToken<?>) o).runtimeType);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return GenericTypes.typeToString(runtimeType);
  }

}
