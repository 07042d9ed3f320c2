/*
 * A TypeConstructor with no type parameters and no declaration descriptor, which reports itself as
 * not denotable. Its toString always returns the fixed text IntegerValueType(0), whatever the
 * instance.
 */
package core.types;

import kotlin.collections.EmptyList;

import builtins.BuiltIns;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import java.util.Collection;
import java.util.List;

import types.KotlinType;
import types.TypeConstructor;

import org.jetbrains.annotations.NotNull;

public final class IntegerValueType implements TypeConstructor {

    @Override
    @NotNull
    public final List<TypeParameterDescriptor> getParameters() {
        // Returns the shared empty list, so every call gets the same instance and has no
        // parameters to iterate.
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public final BuiltIns getBuiltIns () {
        throw null;
    }

    @Override
    @NotNull
    public final Collection<KotlinType> getSupertypes () {
        return null;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor () {
        return null;
    }

    @Override
    public final boolean isDenotable () {
        // Always false, so callers that ask isDenotable treat this constructor as one that cannot
        // be written as a type in source.
        return false;
    }

    @Override
    @NotNull
    public final String toString() {
        return "IntegerValueType(0)";
    }

}
