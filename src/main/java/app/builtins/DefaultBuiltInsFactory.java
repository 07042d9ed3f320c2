/*
 * Zero-arity Lambda whose invoke returns a new DefaultBuiltIns on every call. The shared FACTORY
 * is the initializer passed to DefaultBuiltIns.lazyInstance.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultBuiltInsFactory extends Lambda implements Function0 {
    public static final DefaultBuiltInsFactory FACTORY = new DefaultBuiltInsFactory(0);

    @Override
    public final Object invoke() {
        return new DefaultBuiltIns(0);
    }

    public DefaultBuiltInsFactory(int arity) {
        super(arity);
    }
}
