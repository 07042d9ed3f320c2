package app.cache.dao;

import java.util.ArrayList;

import local.cache.GetBankListContinuation;
import local.cache.SaveBankListContinuation;

import org.jetbrains.annotations.NotNull;

/**
 * Each call takes its continuation last. deleteAll reuses the save continuation type.
 */
public interface CacheBankDao {

    Object getAll(@NotNull GetBankListContinuation continuation);

    Object insertAll(@NotNull ArrayList banks, @NotNull SaveBankListContinuation continuation);

    Object deleteAll(@NotNull SaveBankListContinuation continuation);
}
