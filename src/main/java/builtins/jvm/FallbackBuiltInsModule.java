/*
 * Publishes one fallback built-ins module, created at class load on a storage manager named
 * "FallbackBuiltIns". It reports the default module dependencies.
 */
package builtins.jvm;

import builtins.BuiltInsModule;

import descriptors.ModuleDependencies;

import org.jetbrains.annotations.NotNull;

import storage.NamedStorageManager;

public final class FallbackBuiltInsModule extends BuiltInsModule {

    @NotNull
    public static final FallbackBuiltInsModule instance;

    static {
        FallbackBuiltInsModule moduleDescriptorImpl = new FallbackBuiltInsModule(new NamedStorageManager("FallbackBuiltIns"));
        // initialize(true) runs before the module is stored in instance, so anything that reads
        // instance sees a module that is already initialized.
        moduleDescriptorImpl.initialize(true);
        instance = moduleDescriptorImpl;
    }

    @Override
    public final ModuleDependencies getModuleDependencies() {
        return ModuleDependencies.Default.INSTANCE;
    }

    public FallbackBuiltInsModule(NamedStorageManager storageManager) {
        super(storageManager);
    }
}
