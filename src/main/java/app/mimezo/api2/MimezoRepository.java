/*
 * Declares the coroutine-style search contract. Each method takes a Continuation as its last
 * argument and returns Object, following the Kotlin suspend convention, and delivers a
 * NetworkResult that wraps either a SearchEntity or a SearchRecommendationEntity.
 */
package app.mimezo.api2;

import com.alvitec.android.search.service.data.entity.SearchEntity;
import com.alvitec.android.search.service.data.entity.SearchRecommendationEntity;
import com.alvitec.common.entities.NetworkResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface MimezoRepository {

    /**
     * Arguments are matched by position only, eight strings and three ints in this order, so
     * callers and implementations must agree on that order exactly.
     */
    Object search(@NotNull String firstText, @NotNull String secondText, int firstNumber, int secondNumber, int thirdNumber, @NotNull String thirdText, @NotNull String fourthText, @NotNull String fifthText, @NotNull String sixthText, @NotNull String seventhText, @NotNull String eighthText, @NotNull Continuation<? super NetworkResult<SearchEntity>> continuation);

    Object getSearchRecommendation(@NotNull String firstText, @NotNull String secondText, @NotNull Continuation<? super NetworkResult<SearchRecommendationEntity>> continuation);
}
