/*
 * Handles a bank chosen from the withdraw bank list. It reports the selection, empties the search
 * text, resets the list filter and drops focus. The handler passed in is stored as a Function1 of
 * WithdrawIntent, so each event goes through its invoke.
 */
package wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import withdraw.WithdrawViewModel.WithdrawIntent;
import withdraw.WithdrawViewModel.WithdrawIntent.FilterBankList;
import withdraw.WithdrawViewModel.WithdrawIntent.SelectBank;

public final class ClearInputAction extends Lambda implements Function0 {
    public final FocusManager $focusManager;
    public final MutableState<String> $inputState$delegate;
    public final Function1<WithdrawIntent, Unit> $onEvent;
    public final BankItemViewModel $state;

    public ClearInputAction(WithdrawEffectHandler withdrawEffectHandler, BankItemViewModel bankItemViewModel, FocusManager focusManager, MutableState mutableState) {
        super(0);
        this.$onEvent = withdrawEffectHandler;
        this.$state = bankItemViewModel;
        this.$focusManager = focusManager;
        this.$inputState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(new SelectBank(this.$state));
        // The input state and the filter intent both get the empty string, so the text field and
        // the list filter hold the same value.
        this.$inputState$delegate.setValue("");
        this.$onEvent.invoke(new FilterBankList(""));
        this.$focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
