/*
 * Provides three reusable composable hint texts for the zakat settings form: monthly salary, other
 * income and debt installment. Each is a ComposableLambda held in a static field, so every caller
 * gets the same instance with a fixed key. Each wraps a private method that renders a string
 * resource in the titleSmall style tinted with the hint colour.
 */
package app.personalization.screen;

import androidx.compose.ui.res.StringResources_androidKt;

import text.TextStyleFactory;

import androidx.compose.runtime.Composer;

import app.compose.lambdas.TextComposable;

import com.alvitec.android.personalization.R;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZakatComposables {
    /**
     * The integer passed to each ComposableLambda is its group key, and the three keys differ so
     * their groups are told apart. The false argument is passed unchanged for all three.
     */
    @NotNull
    public static final ComposableLambda salaryHintComposable = new ComposableLambda(1456395316, false, (Function2<Composer, Integer, Unit>) ZakatComposables::salaryHintContent);
    @NotNull
    public static final ComposableLambda incomeHintComposable = new ComposableLambda(673351083, false, (Function2<Composer, Integer, Unit>) ZakatComposables::incomeHintContent);
    @NotNull
    public static final ComposableLambda debtHintComposable = new ComposableLambda(195387884, false, (Function2<Composer, Integer, Unit>) ZakatComposables::debtHintContent);

    private static final Unit salaryHintContent(Composer composer, int i) {
        // 11 masks bits 0, 1 and 3 of the changed flags. A value of 2 means inputs are unchanged
        // and no forced run is requested, so i = 2 skips when the composer allows it, while i = 3
        // always draws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text and the style are supplied; the remaining arguments and masks are the
            // same across the three hints.
            TextComposable.text(StringResources_androidKt.stringResource(R.string.personalization_zakat_salary_per_month_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TypographyStyles.titleSmall, ColorTokens.hintText, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    private static final Unit incomeHintContent(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Differs from the salary hint only in its string resource,
            // personalization_zakat_another_income_hint.
            TextComposable.text(StringResources_androidKt.stringResource(R.string.personalization_zakat_another_income_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TypographyStyles.titleSmall, ColorTokens.hintText, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    private static final Unit debtHintContent(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Differs from the other hints only in its string resource,
            // personalization_zakat_debt_installment_hint.
            TextComposable.text(StringResources_androidKt.stringResource(R.string.personalization_zakat_debt_installment_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(TypographyStyles.titleSmall, ColorTokens.hintText, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
