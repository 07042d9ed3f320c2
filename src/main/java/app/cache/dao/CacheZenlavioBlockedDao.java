/*
 * Declares two plain calls with no Continuation: one inserts a single CacheZenlavioBlockedEntity,
 * the other returns an ArrayList for a given userId.
 */
package app.cache.dao;

import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface CacheZenlavioBlockedDao {
    void insertBlocked(@NotNull CacheZenlavioBlockedEntity cacheZenlavioBlockedEntity);

    ArrayList getBlockedByZenlavio(@NotNull String userId);
}
