/*
 * A stateless neighbor function for walking a graph of classes. The neighbors of a class
 * descriptor are the supertypes returned by its type constructor.
 */
package builtins.jvm;

import declarations.ClassDescriptor;

import graph.Graph;

import app.types.BaseProperty;

public final class SupertypesProvider implements Graph.Neighbors {

    public static final SupertypesProvider INSTANCE = new SupertypesProvider();

    @Override
    public final Iterable getNeighbors(Object obj) {
        // Every node must be a ClassDescriptor; any other node fails here with ClassCastException.
        ClassDescriptor classDescriptor = (ClassDescriptor) obj;
        BaseProperty<Object>[] baseProperties = JvmBuiltInsProperties.delegatedProperties;
        return (Iterable) classDescriptor.getTypeConstructor().getSupertypes();
    }
}
