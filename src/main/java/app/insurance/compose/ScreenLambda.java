/*
 * Three-way composable callback chosen by mKind. Kind 0 passes changed to
 * StringResources_androidKt.a and shows the result through TextKt.b. Kind 1 calls
 * ElmeLinSuccessScreenKt.SkeletonState again, and any other kind calls
 * ImpactComposablesKt.LoadMoreFooter again. So changed feeds the resource call for kind 0 and
 * serves as change flags for the other two.
 */
package app.insurance.compose;

import androidx.compose.material.TextKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import com.alvitec.android.campaign.initiative.impact.ImpactComposablesKt;
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessScreenKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.theme2.TypographyStyles;

public final class ScreenLambda extends Lambda implements Function2 {
    public final int mKind;
    public final int changed;

    /**
     * As in ScreenContentLambda, the first argument is stored as changed and the second as mKind.
     */
    public ScreenLambda(int i, int i2) {
        super(2);
        mKind = i2;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mKind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Only kind 0 checks for a skip. When the invoked flags masked with 11 equal 2, as
                // with flags 2, and the composer is skipping, nothing is drawn; flags 0 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The style is TextStyle.a over TypographyStyles.bodySmall with the
                    // onSecondary color read from LocalColors through composer.consume, so the
                    // color comes from the current Material colors.
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(changed, composer),
                            null, 0L, 0L, null,
                            null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, androidx.compose.ui.text.TextStyle.a(TypographyStyles.bodySmall,
                                    ((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSecondary(),
                                    0L, null, null, 0L, 0, 0L, null,
                                    null, null, 16777214), composer,
                            0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ElmeLinSuccessScreenKt.SkeletonState(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        composer1);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ImpactComposablesKt.LoadMoreFooter(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        composer2);
                return Unit.INSTANCE;
        }
    }
}
