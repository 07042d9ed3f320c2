package app.insurance.compose;

import app.help.ui.HelpScreenComposables;
import ip.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends s_2 implements Function2 {
    public final int mKind;
    public final int changed;

    /**
     * The parameters are swapped. The first becomes changed, and the second picks the kind: 0 for
     * FormDivider, anything else for HelpBackground.
     */
    public ScreenContentLambda(int i, int i2) {
        super(2);
        mKind = i2;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mKind = this.mKind;
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
       switch (mKind) {
            case 0:
                PersonalAccidentFormScreenKt.FormDivider(
                        K8.g_2.j(changed | 1),
                        composer);
                return Unit.INSTANCE;
            default:
                HelpScreenComposables.HelpBackground(
                        K8.g_2.j(changed | 1),
                        composer);
                return Unit.INSTANCE;
        }
    }
}
