package app.campaign4;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda extends s_2 implements Function2 {
    public final int $$changed;

    public PreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        ((Number) changedObject).intValue();
        // showLoading takes the flags first and the composer second. The incoming changed value is
        // read and dropped.
        LoadingStatesKt.showLoading(K8.g_2.j(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
