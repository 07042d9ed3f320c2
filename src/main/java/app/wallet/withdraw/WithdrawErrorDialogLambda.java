/*
 * Composable body for the withdraw surface and its error and loading overlays. When not skipped,
 * it takes a card colour from the current Material colours and wraps a WithdrawContentLambda,
 * built from the same handler, retry callback and two states, as the surface content. It then
 * shows ConditionalDialog, driven by showErrorDialog, and ConditionalSpinner, driven by
 * showLoadingDialog. The dialog's three callbacks are cached in the composer so they persist
 * across recompositions.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import androidx.compose.material.SurfaceKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import app.ui.compose.DialogKt;
import app.ui.compose.LoadingIndicatorKt;

import mvi.OnceValueHolder;

import ui.theme2.Card;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawErrorDialogLambda extends Lambda implements Function2 {
    public final State<WithdrawViewModel.WithdrawState> balanceState;
    public final State<OnceValueHolder<WithdrawViewModel.Effect>> errorState;
    public final Function0<Unit> onRetry;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawErrorDialogLambda(WithdrawEffectHandler handler, Function0<Unit> retry, MutableState<WithdrawViewModel.WithdrawState> stateHolder, MutableState<OnceValueHolder<WithdrawViewModel.Effect>> stateHolder2) {
        super(2);

        this.onAction = handler;
        this.onRetry = retry;
        this.balanceState = stateHolder;
        this.errorState = stateHolder2;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 0, 1 and 3 of the changed mask, and only a result of exactly
        // 2 allows a skip: 6 gives 2 and may skip, while 3 gives 3 and 10 gives 10, so both always
        // recompose.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();

        } else {
            // consume reads LocalColors from the composition, so a colour change provided above
            // this body recomposes it and the surface colour follows.
            Colors colors = (Colors) composer.consume(ColorsKt.getLocalColors());
            long color = Card.cardColor(colors);
            WithdrawEffectHandler withdrawEffectHandler = (WithdrawEffectHandler) onAction;

            Function1<WithdrawViewModel.WithdrawIntent, Unit> body = onAction;
            // Both casts always succeed because the constructor accepts only MutableState for
            // these fields.
            MutableState<WithdrawViewModel.WithdrawState> mutableState = (MutableState) balanceState;
            MutableState<OnceValueHolder<WithdrawViewModel.Effect>> mutableState2 = (MutableState) errorState;

            Function0<Unit> function0 = onRetry;
            // The same handler, retry callback and state objects are passed on, so the inner
            // content reads the same states that this body reads below.
            Function2 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1786096457, new WithdrawContentLambda(
                 withdrawEffectHandler, function0, mutableState, mutableState2));

            SurfaceKt.a(null, null, color, 0L, null, 0.0F, composableLambda, composer, 1572864, 59);

            boolean showErrorDialog = mutableState.getValue().showErrorDialog;
            int i = com.alvitec.android.wallet.R.string.withdraw_balance_error_dialog_title;

            String str1 = androidx.compose.ui.res.StringResources_androidKt.a(i, composer);

            i = com.alvitec.android.wallet.R.string.withdraw_balance_error_dialog_message;
            String str2 = androidx.compose.ui.res.StringResources_androidKt.a(i, composer);

            i = com.alvitec.android.wallet.R.string.withdraw_cancel_button;
            String str3 = androidx.compose.ui.res.StringResources_androidKt.a(i, composer);

            i = com.alvitec.android.wallet.R.string.withdraw_try_again_button;
            String str4 = androidx.compose.ui.res.StringResources_androidKt.a(i, composer);

            // The dialog callbacks are remembered and only rebuilt when onAction changes
            composer.startReplaceableGroup(-1680606563);

            boolean z = composer.changed(body);

            // getEmpty is the marker that rememberedValue returns for a slot that was never
            // written, which forces each action to be created on first composition.
            Object empty = Composer.Companion.getEmpty();
            Object cancelAction = composer.rememberedValue();

            // Each rememberedValue call reads the next slot in order, so the three blocks must
            // keep this sequence; swapping or removing one would hand a stored action to the wrong
            // check.
            if (z || cancelAction == empty) {
                cancelAction = new WithdrawErrorCancelAction(withdrawEffectHandler);
                composer.updateRememberedValue(cancelAction);
            }

            // The retry action sends ReloadBalance, while the cancel and dismiss actions both send
            // DismissErrorDialog.
            boolean z2 = B.V_2.c(-1680606498, composer, body);

            Object retryAction = composer.rememberedValue();

            if (z2 || retryAction == empty) {
                retryAction = new WithdrawErrorRetryAction(withdrawEffectHandler);
                composer.updateRememberedValue(retryAction);
            }

            z2 = B.V_2.c(-1680606953, composer, body);

            Object dismissAction = composer.rememberedValue();

            if (z2 || dismissAction == empty) {
                dismissAction = new WithdrawErrorDismissAction(withdrawEffectHandler);
                composer.updateRememberedValue(dismissAction);
            }

            // Closes the group opened above; no path returns between the start and this end, so
            // they stay matched on every pass.
            composer.endReplaceableGroup();

            // Called on every non-skipped pass with showErrorDialog as the first argument, false
            // included, so visibility is decided inside ConditionalDialog.
            DialogKt.ConditionalDialog(showErrorDialog, str1, str2, str3, str4, (Function0) cancelAction, (Function0) retryAction, (Function0) dismissAction, composer, 0);
            LoadingIndicatorKt.ConditionalSpinner(this.balanceState.getValue().showLoadingDialog, composer, 0);

        }

        return Unit.INSTANCE;
    }
}
