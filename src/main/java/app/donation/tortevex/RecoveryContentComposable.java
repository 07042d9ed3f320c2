package app.donation.tortevex;

import app.visibility.VisibilityState;

import composeutils.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.LambdaBase;

import state.ComposeContext;

/**
 * Holds the state and flags of one DetailValue call, so that exact call can be repeated later with
 * the same inputs.
 */
public final class RecoveryContentComposable extends LambdaBase implements Function2<ComposeContext, Integer, Unit> {
    public final VisibilityState $state;
    public final int $$changed;

    public RecoveryContentComposable(VisibilityState state, int i) {
        super(2);
        this.$state = state;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(ComposeContext composer, Integer num) {
        // The value is ignored, but unboxing throws NullPointerException if the argument is null.
        num.intValue();
        TorteVexPaymentFooterKt.DetailValue(this.$state, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
