/*
 * Kotlin function-reference object for MemberDeserializer.loadFunction, taking the deserializer
 * and a ProtoBuf.Function and returning loadFunction's result. The c, e and d overrides report the
 * owning class, the name and the JVM signature of that reference, and INSTANCE can be shared
 * because the object holds no state.
 */
package kotlin.metadata;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

import kotlin.jvm.functions.Function2;

import qd.h_2;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FunctionLoader extends h_2
        implements Function2 {
    public static final FunctionLoader INSTANCE = new FunctionLoader();

    public FunctionLoader() {
        // Arity 2: the deserializer and the function proto.
        super(2);
    }

    @Override
    public final KDeclarationContainer c() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String e() {
        return "loadFunction";
    }

    @Override
    public final String d() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public Object invoke(Object deserializer, Object proto) {
        MemberDeserializer memberDeserializer = (MemberDeserializer) deserializer;
        Function function = (Function) proto;
        // Both arguments are checked before the call, so a null argument fails here under the
        // parameter names p1 and p2.
        Intrinsics.checkParameterIsNotNull(memberDeserializer, "p1");
        Intrinsics.checkParameterIsNotNull(function, "p2");
        return memberDeserializer.loadFunction(function);
    }
}
