package app.insurance.compose;

import S.S4_2;
import S.n0_2;
import S.o0_2;
import com.alvitec.android.campaign.initiative.impact.ImpactComposablesKt;
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessScreenKt;
import ip.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.theme2.TypographyStyles;

public final class ScreenLambda extends s_2 implements Function2 {
    public final int mKind;
    public final int changed;

    /**
     * As in ScreenContentLambda, i is stored as changed and i2 selects the kind.
     */
    public ScreenLambda(int i, int i2) {
        super(2);
        mKind = i2;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reads the incoming flags. Kinds 1 and 2 ignore them and send changed | 1
        // through K8.g_2.j.
        switch (mKind) {
            case 0:
                a0.l_2 composer = (a0.l_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
                    composer.D();
                } else {
                    // Kind 0 passes changed as the first argument of N0.i_2.a, not as flags, so it
                    // must hold a value that call accepts.
                    S4_2.b(N0.i_2.a(changed, composer),
                            null, 0L, 0L, null,
                            null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, Q0.G_2.a(TypographyStyles.bodySmall,
                                    ((n0_2) composer.w(o0_2.a_6)).f(),
                                    0L, null, null, 0L, 0, 0L, null,
                                    null, null, 16777214), composer,
                            0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                a0.l_2 composer1 = (a0.l_2) obj;
                ((Number) obj2).intValue();
                ElmeLinSuccessScreenKt.SkeletonState(
                        K8.g_2.j(changed | 1),
                        composer1);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 renders LoadMoreFooter.
            default:
                a0.l_2 composer2 = (a0.l_2) obj;
                ((Number) obj2).intValue();
                ImpactComposablesKt.LoadMoreFooter(
                        K8.g_2.j(changed | 1),
                        composer2);
                return Unit.INSTANCE;
        }
    }
}
