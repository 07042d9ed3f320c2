/*
 * Restart body that redraws TorteVexFooterKt.PaymentMethod with the captured wallet content
 * display, event callback and change flags whenever Compose re-runs this scope.
 */
package app.donation.tortevex;

import display.model.WalletContentDisplay;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class RecoveryButtonComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final WalletContentDisplay $state;
    public final Function1<MainEvent, Unit> $onAction;
    public final int $$changed;

    /**
     * Flags come last here, whereas CategoryItemComposable takes them first.
     */
    public RecoveryButtonComposable(WalletContentDisplay walletContentDisplay, Function1<? super MainEvent, Unit> function1, int i) {
        super(2);
        this.$state = walletContentDisplay;
        this.$onAction = (Function1<MainEvent, Unit>) function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Setting bit 1 in the saved flags makes PaymentMethod run on restart even if its
        // arguments look unchanged. Events it raises go straight to the captured callback.
        TorteVexFooterKt.PaymentMethod(this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
