package app.di.module;

import app.network.adapter.EvsaZaItem;
import app.network.endpoint.StringNormalizer;
import auth.cache.SessionStore;

import org.jetbrains.annotations.NotNull;

public interface AppComponentApi {
    @NotNull
    AccountResources getConfig();

    @NotNull
    EvsaZaItem getAnalytics();

    @NotNull
    EvsaZaItem getPreferences();

    @NotNull
    EvsaZaItem getNetwork();

    @NotNull
    EvsaZaItem getDatabase();


    @NotNull
    SessionStore getAccount();

    @NotNull
    StringNormalizer getNavigator();

    @NotNull
    EvsaZaItem getLogger();
}
