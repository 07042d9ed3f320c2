/*
 * Holds a composable lambda, created once, that draws the resend-code label of the refund OTP
 * screen. The lambda wraps the stateless ResendCodeContent singleton. When it runs, it loads the
 * localized label and renders it as a tagged text.
 */
package app.wallet.refund;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import platform.TestTagModifier;

import androidx.compose.ui.text.TextStyle;

import res.StringResourceLoader;

import app.compose.lambdas.TextComposable;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda resendCodeContent = new ComposableLambda(1501692578, false, ResendCodeContent.instance);

    public static final class ResendCodeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final ResendCodeContent instance = new ResendCodeContent(2);

        public ResendCodeContent(int arity) {
            super(arity);
        }

        @Override
        public final Unit invoke(Composer composer, Integer num) {
            // When the masked change flags equal 2 and the composer reports skipping, the body is
            // skipped and the earlier output is kept.
            if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label = StringResourceLoader.getString(com.alvitec.android.wallet.R.string.withdraw_resend_code_label, composer);
                // Copies titleSmall and overrides its color with ColorTokens.primary.
                TextStyle style = TextStyle.copy(TypographyStyles.titleSmall, ColorTokens.primary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
                // The test tag resend_code_text lets UI tests find this label.
                TextComposable.text(label, TestTagModifier.testTag(Modifier.Companion.b, "resend_code_text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
            }
            return Unit.INSTANCE;
        }
    }
}
