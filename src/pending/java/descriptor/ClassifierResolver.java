package descriptor;

import declarations.ClassDescriptor;

import java.util.Collection;

import names.ClassId;
import names.FqName;
import names.Name;

/**
 * Finds classes by qualified name or by class id.
 */
public interface ClassifierResolver {

    Collection<ClassDescriptor> getClassifiers(FqName fqName);

    ClassDescriptor resolveClass(ClassId classId);

    boolean containsClass(FqName fqName, Name name);
}
