/*
 * Supplies one of two objects by providerId. Id 0 uses its MethodSignatures module only for a null
 * check and returns a new ApiClient on each call. Any other id returns the RemoteConfigManager
 * instance from getInstance().
 */
package app.di2;

import app.di10.DependencyProvider;

import app.events.MethodSignatures;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import app.network.ApiClient;

import app.common.util.CommonUtils;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class ModuleProvider implements DependencyProvider {
    public final int providerId;
    public final Object module;

    public ModuleProvider(Object obj, int id) {
        this.providerId = id;
        this.module = obj;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                ((MethodSignatures) this.module).getClass();
                return new ApiClient();
            default:
                ((FirebasePerformanceModule) this.module).getClass();
                RemoteConfigManager remoteConfigManagerInstance = RemoteConfigManager.getInstance();
                // The instance passes through CommonUtils.requireNotNull before return, with a
                // message stating that a @Provides method may not return null.
                CommonUtils.requireNotNull(remoteConfigManagerInstance, "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigManagerInstance;
        }
    }
}
