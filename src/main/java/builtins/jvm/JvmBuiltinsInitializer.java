/*
 * Runs the settingsComputation of the built-ins once and returns its Settings. It then clears the
 * field, so a second call throws AssertionError, as does a call made before the field was set.
 */
package builtins.jvm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsInitializer extends Lambda implements Function0 {

    public final JvmBuiltIns builtIns;

    public JvmBuiltinsInitializer(JvmBuiltIns jvmBuiltIns) {
        super(0);
        this.builtIns = jvmBuiltIns;
    }

    @Override
    public final Object invoke() {
        JvmBuiltIns jvmBuiltIns = this.builtIns;
        Function0<JvmBuiltIns.Settings> function0 = jvmBuiltIns.settingsComputation;
        if (function0 == null) {
            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
        }
        JvmBuiltIns.Settings settings = function0.invoke();
        // The field is cleared only after invoke returns, so if the computation throws, the field
        // stays set and the computation can be run again.
        jvmBuiltIns.settingsComputation = null;
        return settings;
    }
}
