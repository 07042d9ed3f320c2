/*
 * Composable that fills a Surface with the current color scheme's background and the shared
 * surfaceContent body, then registers an EmptyStateLambda on its restart scope for later
 * recomposition.
 */
package app.prayer.schedule;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.Surfaces;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.ScopeUpdateScope;

public final class PrayerEmptyState {

    public static final void Content(int i, Composer composer) {
        ComposerImpl composerStartRestartGroup = composer.startRestartGroup(437918880);
        // Only a zero flag word can skip, and then only when the composer reports that skipping is
        // allowed.
        if (i == 0 && composerStartRestartGroup.skipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            Surfaces.Surface(null, null, ((ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.current)).getBackground(), 0L, null, 0.0f, PrayerTimeComposables.surfaceContent, composerStartRestartGroup, 1572864, 59);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope means Compose will not restart this group, so no restart block is
        // installed.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new EmptyStateLambda(i);
        }
    }
}
