/*
 * Marker annotation descriptor whose presence is all that counts. The single shared INSTANCE
 * answers getFqName through the interface default and has a fixed toString. The other accessors
 * all call throwUnsupported, which raises IllegalStateException.
 */
package nullability;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class EnhancedType implements AnnotationDescriptor {

    public static final EnhancedType INSTANCE = new EnhancedType();

    public final Void throwUnsupported() {
        throw new IllegalStateException(("No methods should be called on this descriptor. Only its presence matters").toString());
    }

    @Override
    public SourceElement getSource() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws. Java cannot see that, so this
        // throw satisfies the method's return requirement.
        throw null;
    }

    @Override
    public FqName getFqName() {
        return AnnotationDescriptor.DefaultImpls.getFqName(this);
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        throwUnsupported();
        throw null;
    }

    @Override
    public KotlinType getType() {
        throwUnsupported();
        throw null;
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
