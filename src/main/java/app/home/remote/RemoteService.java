package app.home.remote;

import com.alvitec.android.home.service.data.remote.entities.DismissSectionEntity;
import com.alvitec.android.home.service.data.remote.entities.HomeFavoriteCategoryEntity;
import com.alvitec.android.home.service.data.remote.entities.HomeImpactEntity;
import com.alvitec.android.home.service.data.remote.entities.HomeTemplateEntity;
import com.alvitec.android.home.service.data.remote.entities.RewardPaStatusEntity;
import com.alvitec.common.entities.NetworkResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * @className: RemoteService
 * @packageName: app.home.remote
 */
public interface RemoteService {
  /**
   * Every method takes a continuation last and returns Object, in the shape of a Kotlin suspend
   * function that completes with the NetworkResult of its endpoint.
   */
  Object fetch(@NotNull Continuation<? super NetworkResult<RewardPaStatusEntity>> continuation);

  Object sync(
      @NotNull String url, @NotNull Continuation<? super NetworkResult<HomeFavoriteCategoryEntity>> continuation);

  Object remove(
      @NotNull String type, @NotNull Continuation<? super NetworkResult<HomeImpactEntity>> continuation);

  Object submit(@NotNull Continuation<? super NetworkResult<DismissSectionEntity>> continuation);

  Object upload(
      @NotNull String type, boolean status,
      @NotNull Continuation<? super NetworkResult<Unit>> continuation);

  Object update(
      @NotNull String type, @NotNull Continuation<? super NetworkResult<HomeTemplateEntity>> continuation);
}
