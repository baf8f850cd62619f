/*
 * Source of four kinds of collections queried per class descriptor: functions, nested class names,
 * properties by name, and KotlinType entries. EmptyScopes is the no-op choice: every query returns
 * the same shared EmptyList.INSTANCE whatever class is asked about.
 */
package descriptor;

import collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

public interface ClassScopeProvider {

    Collection<FunctionDescriptor> getFunctions(ClassDescriptor classDescriptor);

    Collection<Name> getNestedClasses(ClassDescriptor classDescriptor);

    Collection<MemberDescriptor> getProperties(Name name, ClassDescriptor classDescriptor);

    Collection<KotlinType> getTypeAliases(ClassDescriptor classDescriptor);

    final class EmptyScopes implements ClassScopeProvider {

        public static final EmptyScopes instance = new EmptyScopes();

        @Override
        public Collection<FunctionDescriptor> getFunctions(ClassDescriptor classDescriptor) {
            // Unlike the other three methods this one checks nothing, so a null classDescriptor
            // passes through.
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<Name> getNestedClasses(ClassDescriptor classDescriptor) {
            Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<MemberDescriptor> getProperties(Name name, ClassDescriptor classDescriptor) {
            Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<KotlinType> getTypeAliases(ClassDescriptor classDescriptor) {
            Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
            return EmptyList.INSTANCE;
        }
    }
}
