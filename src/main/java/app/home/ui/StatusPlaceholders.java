/*
 * Three composables for section states, each written as a restart group. Each opens the group,
 * draws or skips, and closes it; if Compose returns an update scope, it stores a lambda that calls
 * the same method again with the same flags. showErrorState pairs with ErrorStateLambda,
 * showLoadingPlaceholder with ShimmerLambda, and showSectionError with SectionErrorLambda kind 0.
 */
package app.home.ui;

import app.ui.compose.ShimmerModifiers;
import app.ui.layout.Spacer;
import common.ShimmerState;
import resources.StringResources;
import shapes.CornerRadius;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.ScopeUpdateScope;

public final class StatusPlaceholders {
    public static final void showErrorState(int changed, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(1620293621);
        // Skips to the group end when the caller sent no change bits and the composer allows
        // skipping.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        // A null scope means no restart block is needed, so nothing is stored.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ErrorStateLambda(changed);
        }
    }

    public static final void showLoadingPlaceholder(int changed, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(675916397);
        // Same skip rule as above; otherwise a full-width shimmering spacer with corner radius 4
        // is drawn.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Spacer.Spacer(composerImpl, ShimmerModifiers.shimmer(androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 164), 16), 0L, CornerRadius.rounded(4), ShimmerState.rememberShimmer(composerImpl), 50));
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ShimmerLambda(changed);
        }
    }

    public static final void showSectionError(Function0 function0, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-459351728);
        int dirty = changed;
        // When bits 1 to 3 are zero the callback's state is unknown, so the composer compares the
        // instance: 4 means changed and 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 4 : 2;
        }
        // Skips only when the callback is unchanged and bit 0 is clear.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Moves the callback's bits into the fourth slot of UiComponents.showErrorState, where
            // function0 is passed. Shifting by 9 and masking with 7168 keeps bits 10 to 12, so a
            // dirty value of 4 becomes 2048.
            UiComponents.showErrorState(null, null, StringResources.stringResource(com.alvitec.android.home.R.string.sb_section_error_title, composerImpl), function0, composerImpl, (dirty << 9) & 7168, 3);
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The original changed value, not dirty, is saved, so the re-run works out the bits
            // again itself.
            scopeUpdateScope.updateBlock = new SectionErrorLambda(function0, changed, 0);
        }
    }
}
