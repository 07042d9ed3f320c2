/*
 * Re-runs BankListBody for the Composer given to invoke, with the modifier, bank list, empty-list
 * label, focus manager and event handler captured at construction.
 */
package wallet.withdraw;

import androidx.compose.ui.Modifier;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import withdraw.WithdrawViewModel.WithdrawIntent;

public final class WithdrawContentLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final String $emptyLabel;
    public final FocusManager $focusManager;
    public final Modifier $modifier;
    public final Function1<WithdrawIntent, Unit> $onEvent;
    public final List<BankItemViewModel> $state;

    /**
     * The handler must be a WithdrawEffectHandler, which is why invoke can cast $onEvent back to
     * that type without failing.
     */
    public WithdrawContentLambda(Modifier modifier, List<BankItemViewModel> list, String str, FocusManager focusManager, WithdrawEffectHandler withdrawEffectHandler, int i) {
        super(2);
        this.$modifier = modifier;
        this.$state = list;
        this.$emptyLabel = str;
        this.$focusManager = focusManager;
        this.$onEvent = withdrawEffectHandler;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        BankListKt.BankListBody(this.$modifier, this.$state, this.$emptyLabel, this.$focusManager, (WithdrawEffectHandler) this.$onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
