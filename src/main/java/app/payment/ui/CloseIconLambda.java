/*
 * Composable body that passes the ic_close_black drawable and ColorTokens.iconTint to IconKt.a,
 * unless the composer lets it skip. It returns Unit either way.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * One shared instance is created at class load. Arity 2 matches invoke's composer and flags
     * arguments.
     */
    public static final CloseIconLambda instance = new CloseIconLambda(2);

    public CloseIconLambda(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // nothing changed and the composer may skip
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material.IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.android.commonandroid.R.drawable.ic_close_black, composer), null, null, ColorTokens.iconTint, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
