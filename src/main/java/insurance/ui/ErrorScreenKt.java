/*
 * Renders an error screen by placing a composable ErrorScreenContent inside a Card, forwarding the
 * texts, the modifier and both click callbacks. Before drawing, it folds each argument's change
 * state into the flags and skips when nothing changed. Afterwards it registers an
 * ErrorScreenWrapper so the runtime can restart the call with the same arguments.
 */
package insurance.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.theme2.Card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public final class ErrorScreenKt {
    public static final void ErrorScreen(Modifier modifier, final String title, final String subtitle, final String message, final Function0 onPrimaryClick, final Function0 onSecondaryClick, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl;
        Modifier modifier2;
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1671029834);
        i2 = i;
        // Each parameter has a three-bit slot in the flags, and a zero slot is filled from the
        // composer. For example, modifier gets 4 if changed or 2 if not, title gets 32 or 16, and
        // each later slot is shifted three more bits.
        if ((i & 6) == 0) {
            i2 |= composerImplStartRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplStartRestartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplStartRestartGroup.changed(message) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(onPrimaryClick) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(onSecondaryClick) ? 131072 : 65536;
        }
        // Skip recomposition when no parameter changed
        if ((374491 & i2) == 74898 && composerImplStartRestartGroup.getSkipping()) {
            // 74898 is 2+16+128+1024+8192+65536, every slot at its unchanged code. So any changed
            // argument, or a set bit 0 under mask 374491, forces a redraw.
            composerImplStartRestartGroup.skipToGroupEnd();
            composerImpl = composerImplStartRestartGroup;
            modifier2 = modifier;
        } else {
            Modifier modifier3 = modifier;
            composerImpl = composerImplStartRestartGroup;
            // ErrorScreenContent takes message before subtitle, which differs from the order of
            // this method's parameters.
            Card.Card(false, ComposableLambdaKt.composableLambda(composerImplStartRestartGroup, -1612054028, true, new ErrorScreenContent(modifier3, title, message, onPrimaryClick, subtitle, onSecondaryClick)), composerImplStartRestartGroup, 48, 1);
            modifier2 = modifier3;
        }
        // When a restart scope comes back, its block reruns ErrorScreen through ErrorScreenWrapper
        // with the original i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ErrorScreenWrapper(modifier2, title, subtitle, message, onPrimaryClick, onSecondaryClick, i);
        }
    }
}
