/*
 * Composes a screen from a stream of VerifyRefundOtpViewModel.State. RefundOtpScreen collects the
 * stream into uiState and renders the card content through RefundOtpContentLambda. It then reads
 * the same uiState to show a dialog when showReloadDialog is set and a spinner when
 * showLoadingDialog is set. The dialog's two callbacks reach onEvent through remembered
 * ConfirmClickAction and SubmitClickAction objects, and RefundOtpScreenLambda is registered so
 * Compose can re-run the call with its original arguments.
 */
package com.alvitec.android.wallet.verifyrefundotp;

import app.wallet.refund.NoOpAction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import observers.StateCollector;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import state.ScopeUpdateScope;

import ui.theme2.Card;

import app.ui.compose.DialogKt;
import app.ui.compose.LoadingIndicatorKt;

import androidx.lifecycle.C_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerifyRefundOtpScreenKt {
    public static final void RefundOtpScreen(C_2<VerifyRefundOtpViewModel.State> state, Function1<? super ScreenEvent, Unit> onEvent, Composer parentComposer, final int changedFlags) {
        final ComposerImpl composer = parentComposer.startRestartGroup(401218210);
        int dirty = changedFlags;
        // Bits 0x70 hold the change state of onEvent
        if ((changedFlags & 0x70) == 0) {
            // The composer is asked only when the caller left these bits at zero: 32 means
            // changed, 16 unchanged. Both remember blocks below read this result.
            dirty |= (composer.changed(onEvent) ? 32 : 16);
        }
        composer.startDefaults();
        // RefundOtpScreenLambda sets bit 0 on restart; with it set and defaults still valid, the
        // defaults group is skipped.
        if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
        }
        composer.endDefaults();
        // Until state emits a value, the screen draws from a fresh State().
        MutableState<VerifyRefundOtpViewModel.State> uiState = StateCollector.observeAsState(state, new VerifyRefundOtpViewModel.State(), composer);
        Card.render(false, ComposableLambdaKt.composableLambda(composer, 1028650060, true, (new RefundOtpContentLambda(uiState, onEvent))), composer, 0x30, 1);
        // Reading uiState in this function's own scope makes it recompose when the dialog flag
        // changes.
        boolean showReloadDialog = ((VerifyRefundOtpViewModel.State) uiState.getValue()).showReloadDialog;
        String title = StringResources.stringResource(com.alvitec.android.wallet.R.string.withdraw_something_wrong, composer);
        String message = StringResources.stringResource(com.alvitec.android.wallet.R.string.withdraw_fail_to_load_detail, composer);
        String cancelLabel = StringResources.stringResource(com.alvitec.android.wallet.R.string.withdraw_cancel_button, composer);
        String retryLabel = StringResources.stringResource(com.alvitec.android.wallet.R.string.withdraw_try_again_button, composer);
        composer.startReplaceableGroup(1758352770);
        // A remembered action is rebuilt only if onEvent changed or nothing is remembered yet:
        // dirty bits 0x20 give a new object, 0x10 reuse the old one.
        final boolean recreateCancel = (dirty & 0x70) == 32;
        Object cancelAction = composer.rememberedValue();
        Composer.Companion.Empty empty = Composer.Companion.getEmpty();
        if (recreateCancel || cancelAction == empty) {
            cancelAction = new ConfirmClickAction(onEvent);
            composer.updateRememberedValue(cancelAction);
        }
        Function0 onCancel = (Function0) cancelAction;
        composer.end(false);
        composer.startReplaceableGroup(1758352847);
        final boolean recreateRetry = (dirty & 0x70) == 32;
        Object retryAction = composer.rememberedValue();
        if (recreateRetry || retryAction == empty) {
            retryAction = new SubmitClickAction(onEvent);
            composer.updateRememberedValue(retryAction);
        }
        Function0 onRetry = (Function0) retryAction;
        composer.end(false);
        // The remembered actions send OnCancelReloadClick and OnReloadRefundDetailClick;
        // NoOpAction is passed as the last callback argument.
        DialogKt.ConditionalDialog(showReloadDialog, title, message, cancelLabel, retryLabel, onCancel, onRetry, NoOpAction.INSTANCE, composer, 0x00C00000);
        LoadingIndicatorKt.ConditionalSpinner(((VerifyRefundOtpViewModel.State) uiState.getValue()).showLoadingDialog, composer, 0);
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the scope gets a block that
        // calls this function again with the same state, onEvent and changedFlags.
        if (updateScope != null) {
            updateScope.block = new RefundOtpScreenLambda(state, onEvent, changedFlags);
        }
    }
}
