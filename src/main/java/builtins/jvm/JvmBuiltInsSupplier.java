/*
 * A deferred factory that builds a new JvmBuiltIns.Settings each time it is invoked, from the
 * source captured at construction.
 */
package builtins.jvm;

import declarations.DeserializationSource;

import kotlin.jvm.internal.Lambda;

import impl.BuiltInsSource;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltInsSupplier extends Lambda implements Function0 {

    public final DeserializationSource source;

    public JvmBuiltInsSupplier(BuiltInsSource builtInsSource) {
        super(0);
        this.source = builtInsSource;
    }

    @Override
    public final Object invoke() {
        // The cast holds because the constructor only accepts a BuiltInsSource.
        return new JvmBuiltIns.Settings((BuiltInsSource) this.source);
    }
}
