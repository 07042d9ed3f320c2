package app.home.remote;

import app.home.repository.HomeFavoriteCategoryContinuation;

import org.jetbrains.annotations.NotNull;

/**
 * @className: RemoteService
 * @packageName: app.home.remote
 */
public interface RemoteService {
  /**
   * Every method returns Object, so the result type is fixed by the implementation, not checked by
   * this interface.
   */
  Object fetch(@NotNull FetchRequest request);

  Object sync(@NotNull HomeFavoriteCategoryContinuation continuation);

  Object remove(
      @NotNull String userId, @NotNull RemoveRequest value);

  Object submit(@NotNull SubmitRequest request);

  Object upload(
      @NotNull String str, boolean enabled,
      @NotNull UploadRequest value);

  Object update(
      @NotNull String userId, @NotNull UpdateRequest value);
}
