/*
 * Provides two icon composables as shared ComposableLambda values, built once in the static
 * initializer from singleton lambdas. One is a close icon tinted with ColorTokens.iconTint; the
 * other is an icon from ComposeIcons with default arguments. Each lambda takes a Composer and a
 * changed-flags int and either skips its group or renders its icon.
 */
package wallet.withdraw;

import app.compose.lambdas.Icon;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import theme.ComposeIcons;
import theme.ComposeTheme;

import ui.theme2.ColorTokens;

public final class WithdrawComposables {
    @NotNull
    public static final ComposableLambda closeIcon;
    @NotNull
    public static final ComposableLambda emptyIcon;

    public static final class CloseIconLambda extends Lambda implements Function2 {
        public static final CloseIconLambda INSTANCE = new CloseIconLambda(2);

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The mask keeps bits 0, 1 and 3. Flags of 2 or 6 both give 2 and allow a skip while
            // the composer is skipping, while 3 gives 3 and always renders.
            Composer composer = (Composer) obj;
            // nothing changed and the composer may skip: leave the group as it is
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Icon.render(ComposeTheme.getIcon(), "icon_close", null, ColorTokens.iconTint, composer, 48, 4);
            }
            return Unit.INSTANCE;
        }

        public CloseIconLambda(int i) {
            super(i);
        }
    }

    public static final class EmptyIconLambda extends Lambda implements Function2 {
        public static final EmptyIconLambda INSTANCE = new EmptyIconLambda(2);

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Uses the same skip test as the close icon.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Icon.render(ComposeIcons.getIcon(), null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }

        public EmptyIconLambda(int i) {
            super(i);
        }
    }

    static {
        // Both wrappers are created here once and shared by every caller of closeIcon and
        // emptyIcon.
        closeIcon = new ComposableLambda(1824351217, false, CloseIconLambda.INSTANCE);
        emptyIcon = new ComposableLambda(-1350825372, false, EmptyIconLambda.INSTANCE);
    }
}
