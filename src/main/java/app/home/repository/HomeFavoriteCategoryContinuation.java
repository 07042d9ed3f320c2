/*
 * Coroutine continuation for HomeRepositoryImpl.getHomeFavoriteCategory. It keeps the suspended
 * call's state in label and the resumed result in L$0. On resume it re-enters that method, passing
 * itself, so the call can continue from the recorded state.
 */
package app.home.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.home.service.domain.repository.HomeRepositoryImpl", f = "HomeRepositoryImpl.kt", l = {122}, m = "getHomeFavoriteCategory")
public final class HomeFavoriteCategoryContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    // Repository whose getHomeFavoriteCategory is re-invoked on each resume.
    public final HomeRepositoryImpl this$0;

    public HomeFavoriteCategoryContinuation(HomeRepositoryImpl homeRepositoryImpl, Continuation<? super HomeFavoriteCategoryContinuation> continuation2) {
        // The caller's continuation goes to the base class, so completion is delivered to it.
        super((Continuation<Object>) continuation2);
        this.this$0 = homeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.L$0 = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getHomeFavoriteCategory(this);
    }
}
