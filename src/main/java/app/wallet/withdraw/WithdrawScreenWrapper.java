/*
 * Invokes WithdrawActivityViewKt.WithdrawScreen with two LiveData sources, one of withdraw state
 * and one of one-shot Effect holders, plus a back callback and the intent handler, all captured at
 * construction, passing the invoking Composer.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import mvi.OnceValueHolder;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawScreenWrapper extends Lambda implements Function2 {
    /**
     * Both LiveData fields are declared as C_2; the constructor assigns LiveData values into them
     * and invoke casts them back, which holds because this constructor is their only writer.
     */
    public final C_2<WithdrawViewModel.WithdrawState> balanceLiveData;
    public final C_2<OnceValueHolder<WithdrawViewModel.Effect>> errorLiveData;
    public final Function0<Unit> onBack;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    public WithdrawScreenWrapper(LiveData<WithdrawViewModel.WithdrawState> balance, LiveData<OnceValueHolder<WithdrawViewModel.Effect>> errors, Function0<Unit> back, WithdrawEffectHandler handler, int i) {
        super(2);

        this.balanceLiveData = balance;
        this.errorLiveData = errors;
        this.onBack = back;
        this.onAction = handler;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The mask is changedBits with bit 0 set, e.g. 4 becomes 5; the incoming int is only
        // unboxed.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        LiveData<WithdrawViewModel.WithdrawState> liveData1 = (LiveData) this.balanceLiveData;
        LiveData<OnceValueHolder<WithdrawViewModel.Effect>> liveData2 = (LiveData) this.errorLiveData;
        Function0<Unit> onBack = this.onBack;
        Function1<WithdrawViewModel.WithdrawIntent, Unit>  action = this.onAction;

        // The arguments keep constructor order: state source, effect source, back callback, then
        // the handler cast back from Function1.
        WithdrawActivityViewKt.WithdrawScreen(liveData1, liveData2, onBack, (WithdrawEffectHandler) action, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
