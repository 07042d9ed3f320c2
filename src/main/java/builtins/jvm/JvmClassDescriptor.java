/*
 * A class descriptor that forwards both of its sources to its base and always reports Scope.Empty
 * as its scope.
 */
package builtins.jvm;

import declarations.DeserializationSource;

import impl.ClassDescriptorBase;

import keys.ProtoBufSource;

import scopes.Scope;

public final class JvmClassDescriptor extends ClassDescriptorBase {

    @Override
    public final Scope getScope() {
        return Scope.Empty.INSTANCE;
    }

    public JvmClassDescriptor(DeserializationSource source, ProtoBufSource protoBufSource) {
        super(source, protoBufSource);
    }
}
