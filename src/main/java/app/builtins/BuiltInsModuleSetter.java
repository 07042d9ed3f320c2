/*
 * Function0 that stores the given G_2 into the held l_2's a_6 field once. invoke returns null on
 * success. If a_6 is already set, it throws AssertionError naming both the current and the
 * attempted value, so a second call never replaces the first.
 */
package app.builtins;

import Bp.G_2;

import kotlin.jvm.functions.Function0;

import app.builtins.l_2;

public final class BuiltInsModuleSetter implements Function0 {
    public final l_2 module;
    public final G_2 builtInsModuleDescriptor;

    public BuiltInsModuleSetter(l_2 contentReducer, G_2 moduleDescriptor) {
        this.module = contentReducer;
        this.builtInsModuleDescriptor = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        l_2 contentReducer = this.module;
        G_2 moduleDescriptor = this.builtInsModuleDescriptor;
        if (contentReducer.a_6 == null) {
            contentReducer.a_6 = moduleDescriptor;
            return null;
        }
        throw new AssertionError("Built-ins module is already set: " + contentReducer.a_6 + " (attempting to reset to " + moduleDescriptor + ")");
    }
}
