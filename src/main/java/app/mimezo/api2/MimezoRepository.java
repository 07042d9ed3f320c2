package app.mimezo.api2;

import org.jetbrains.annotations.NotNull;

public interface MimezoRepository {

    /**
     * All text arguments and the continuation are marked non-null; the result comes back as an
     * untyped Object.
     */
    Object submitPost(@NotNull String firstText, @NotNull String secondText, int firstNumber, int secondNumber, int thirdNumber, @NotNull String thirdText, @NotNull String fourthText, @NotNull String fifthText, @NotNull String sixthText, @NotNull String seventhText, @NotNull String eighthText, @NotNull SearchContinuation continuation);

    Object uploadImage(@NotNull String firstText, @NotNull String secondText, @NotNull SearchRecommendationContinuation continuation);
}
