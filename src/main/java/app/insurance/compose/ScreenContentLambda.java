/*
 * Composable callback that, by kind, calls PersonalAccidentFormScreenKt.FormDivider again for kind
 * 0 or HelpScreenComposables.HelpBackground for any other kind, each time with the captured flags.
 */
package app.insurance.compose;

import app.help.ui.HelpScreenComposables;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int mKind;
    public final int changed;

    /**
     * The first argument becomes changed and the second becomes mKind, so new
     * ScreenContentLambda(6, 0) renders FormDivider with flags derived from 6.
     */
    public ScreenContentLambda(int i, int i2) {
        super(2);
        mKind = i2;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mKind = this.mKind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
       switch (mKind) {
            case 0:
                PersonalAccidentFormScreenKt.FormDivider(
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // HelpBackground takes the flags before the composer, the reverse of FormDivider;
                // both get changed with its lowest bit set.
                HelpScreenComposables.HelpBackground(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        composer);
                return Unit.INSTANCE;
        }
    }
}
