package app.inbox.remote;

import org.jetbrains.annotations.NotNull;

/**
 * Only the callbacks and submitRequest's value are marked non-null; key, option and extra carry no
 * such mark.
 */
public interface RemoteDataSource {
    Object fetchById(long id, @NotNull FetchByIdCallback callback);

    Object fetchContent(String key, @NotNull FetchContentCallback callback);

    Object fetchDetails(@NotNull FetchDetailsCallback callback);

    Object fetchSettings(@NotNull FetchSettingsCallback callback);

    Object submitRequest(@NotNull String value, String option, String extra, @NotNull SubmitRequestCallback callback);
}
