/*
 * Captures a modifier, a Content display state and changed flags so that
 * HomeWallet.SalingJagaContent can be invoked again with only a composer.
 */
package app.home.ui;

import app.doa.WalletSalingJagaItemViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierStateContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Because the field is typed as the Content subtype, no cast is needed before the call, unlike
     * SalingJagaClickAction, which casts the broader DisplayState.
     */
    public final WalletSalingJagaItemViewModel.DisplayState.Content state;
    public final int changed;

    public ModifierStateContent(androidx.compose.ui.Modifier modifier, WalletSalingJagaItemViewModel.DisplayState.Content content, int i) {
        super(2);
        this.modifier = modifier;
        this.state = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags with 1 ORed in, normalized by updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeWallet.SalingJagaContent(this.modifier, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
