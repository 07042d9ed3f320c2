/*
 * Declares the bank cache operations in Kotlin suspend form: each method takes a Continuation and
 * returns Object, to read, bulk-insert or clear CacheBankEntity rows.
 */
package app.cache.dao;

import java.util.ArrayList;

import com.alvitec.android.cache.entity.CacheBankEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CacheBankDao {

    Object getAll(@NotNull Continuation<? super List<CacheBankEntity>> continuation);

    Object insertAll(@NotNull ArrayList banks, @NotNull Continuation<? super Unit> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
