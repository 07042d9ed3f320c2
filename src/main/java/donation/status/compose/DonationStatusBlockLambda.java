package donation.status.compose;

import composeutils.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.BaseLambda;

import state.Composer;

public final class DonationStatusBlockLambda extends BaseLambda implements Function2 {
    public final int $changed;

    public DonationStatusBlockLambda(int i) {
        super(2);
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come before the composer here, the reverse of the other content calls; bit 0 is
        // set first.
        DonationStatusScreenKt.LoadingView(ComposerUtils.nextChangedFlags(this.$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
