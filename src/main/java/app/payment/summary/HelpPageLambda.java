/*
 * Captures the arguments of one PaymentSummaryCard.showSummary call so that the call can be
 * replayed with a fresh Composer. invoke receives the Composer and an int that it reads but does
 * not use. It then calls showSummary again with the six stored values and a changed mask derived
 * from the stored $$changed.
 */
package app.payment.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.util.ComposerUtils;
import app.payment.item.QrisTippingInfoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The arity 2 passed to super matches the two parameters of invoke, a Composer and an int.
 */
public final class HelpPageLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onAction;
    public final Function0<Unit> $onBack;
    public final int $$changed;
    public final boolean $isEnabled;
    public final boolean $isExpanded;
    public final Modifier $modifier;
    public final QrisTippingInfoItemViewModel $uiState;

    /**
     * Every field is final and set once here, so each replay passes the same modifier, state,
     * flags and callbacks.
     */
    public HelpPageLambda(Modifier $modifier, QrisTippingInfoItemViewModel $uiState, boolean $isExpanded, boolean $isEnabled, Function0 $onBack, Function0 $onAction, int $$changed) {
        super(2);
        this.$modifier = $modifier;
        this.$uiState = $uiState;
        this.$isExpanded = $isExpanded;
        this.$isEnabled = $isEnabled;
        this.$onBack = $onBack;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored mask has its lowest bit forced on before updateChangedFlags; for example,
        // $$changed 6 becomes 7.
        int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$isExpanded;
        boolean z2 = this.$isEnabled;
        PaymentSummaryCard.showSummary(this.$modifier, this.$uiState, z, z2, this.$onBack, this.$onAction, $composer, $changed2);
        return Unit.INSTANCE;
    }
}
