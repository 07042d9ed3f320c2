/*
 * Declares accessors for network-related objects: a debug config, five Retrofit instances, a
 * session store and a string normalizer. Each is marked @NotNull, so callers may use results
 * without null checks.
 */
package app.di.module;

import retrofit2.Retrofit;
import app.network.endpoint.StringNormalizer;
import auth.cache.SessionStore;

import org.jetbrains.annotations.NotNull;

public interface AppComponentApi {
    @NotNull
    NetworkDebugConfig getConfig();

    @NotNull
    Retrofit getAnalytics();

    @NotNull
    Retrofit getPreferences();

    @NotNull
    Retrofit getNetwork();

    @NotNull
    Retrofit getDatabase();


    @NotNull
    SessionStore getAccount();

    @NotNull
    StringNormalizer getNavigator();

    @NotNull
    Retrofit getLogger();
}
