/*
 * Declares coroutine-style access to PrayTimeLocalEntity rows: clear them, read them all or insert
 * a list, each call taking a Continuation and returning Object.
 */
package app.cache.dao;

import com.alvitec.android.cache.entity.PrayTimeLocalEntity;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface PrayTimeDao {

    Object deleteAll(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getAll(@NotNull kotlin.coroutines.Continuation<? super List<PrayTimeLocalEntity>> continuation);

    Object insertAll(@NotNull List<PrayTimeLocalEntity> list, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
