/*
 * Lookup of class descriptors: all classifiers under a qualified name, one class by ClassId, or a
 * presence test by qualified name and simple name.
 */
package descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassifierResolver {

    Collection<ClassDescriptor> getClassifiers(FqName fqName);

    ClassDescriptor resolveClass(ClassId classId);

    boolean containsClass(FqName fqName, Name name);
}
