/*
 * Collects small helpers: a check that a parallelism level is positive, Compose helpers that pick
 * an alpha from the current content color's luminance and the color scheme, and a step through the
 * values 1 to 6. Each alpha helper opens its own replaceable group, calls pickAlpha, which opens a
 * nested group, and closes its own group before returning.
 */
package app.util;

import androidx.compose.runtime.Composer;
import app.graphics.ButtonShape;
import app.graphics.ConversationRendering;
import app.jobs.DoLoginJob;
import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.theme.SearchLastKeywordDao;

public final class AlphaUtilsKt {
    public static final void checkParallelism(int level) {
        // Levels of 1 and up pass; 0 and every negative level throw IllegalArgumentException.
        if (level < 1) {
            String messageVal = DoLoginJob.concat(level, "Expected positive parallelism level, but got ");
            throw new IllegalArgumentException(messageVal.toString());
        }
    }

    public static float disabledAlpha(Composer composer) {
        composer.startReplaceableGroup(621183615);
        // Both alphas are 0.38, so the result is the same whatever the luminance or scheme.
        float alpha = pickAlpha(0.38f, 0.38f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    public static float enabledAlpha(Composer composer) {
        composer.startReplaceableGroup(629162431);
        // On a light scheme, luminance 0.8 gives 1.0 and luminance 0.3 gives 0.87.
        float alpha = pickAlpha(1.0f, 0.87f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    public static float pickAlpha(float contrastAlpha, float reducedAlpha, Composer composer) {
        composer.startReplaceableGroup(-1528360391);
        long colorOnBackground = ((ButtonShape) composer.consume(SearchLastKeywordDao.local)).value;
        ColorScheme materialColorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
        // Light schemes keep the first alpha for bright content, dark schemes for dim content.
        float alpha = (materialColorScheme.isLight()
                ? !(ConversationRendering.luminance(colorOnBackground) > 0.5)
                : !(ConversationRendering.luminance(colorOnBackground) < 0.5)) ? reducedAlpha : contrastAlpha;
        composer.endReplaceableGroup();
        return alpha;
    }

    public static float pressedAlpha(Composer composer) {
        composer.startReplaceableGroup(1999054879);
        float alpha = pickAlpha(0.74f, 0.6f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    public static int nextOneToSix(int n) {
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        // Returns n + 1 for n from 0 to 5 and 1 otherwise, so 5 gives 6, 6 wraps to 1, and -1
        // gives 1.
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value - 1 == n) {
                return value;
            }
        }
        return 1;
    }
}
