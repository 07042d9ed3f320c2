package app.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each call takes its continuation as the last argument and returns a plain Object, so the result
 * type is not checked here and callers must cast it.
 */
public interface ApiService {

    Object fetchFiltered(boolean flag, @NotNull FetchFilteredContinuation continuation);

    Object fetchAll(@NotNull FetchAllContinuation continuation);

    Object fetchLatest(@NotNull FetchLatestContinuation continuation);

    Object submitItems(@NotNull List items, @NotNull SubmitItemsContinuation continuation);

    Object fetchByIds(long first, long second, long third, @NotNull FetchByIdsContinuation continuation);

    Object submitFields(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull SubmitFieldsContinuation continuation);

    Object submitOrder(long id, boolean enabled, long firstValue, long secondValue, long thirdValue, @NotNull String text, Integer firstNumber, Integer secondNumber, String note, @NotNull SubmitOrderContinuation continuation);

    Object fetchPage(@NotNull String path, int first, int second, @NotNull String extra, @NotNull FetchPageContinuation continuation);

    Object submitDetails(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull SubmitDetailsContinuation continuation);

    Object updateFlag(boolean flag, @NotNull UpdateFlagContinuation continuation);

    Object submitBatch(@NotNull List items, @NotNull String first, @NotNull String second, @NotNull SubmitBatchContinuation continuation);

    Object sendItems(@NotNull List items, @NotNull SendItemsContinuation continuation);
}
