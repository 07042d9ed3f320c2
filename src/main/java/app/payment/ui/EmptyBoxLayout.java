/*
 * Composable that, unless skipped, passes a modifier chain to DividerKt.a. The chain is built from
 * full width, the theme background colour and 10. Afterwards it stores ErrorPreviewLambda, so a
 * restart calls EmptyBox again.
 */
package app.payment.ui;

import androidx.compose.material.DividerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import t0.g0_2;

public final class EmptyBoxLayout {

    public static final void EmptyBox(int i, androidx.compose.runtime.Composer composer) {
        a0.m_2 composerImpl = composer.startRestartGroup(-1522689616);
        // Skipping is possible only when the flags are 0 and composerImpl.h() returns true.
        if (i == 0 && composerImpl.h()) {
            composerImpl.D();
        } else {
            DividerKt.a(androidx.compose.foundation.layout.SizeKt.d(androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ((Colors) composerImpl.w(ColorsKt.getLocalColors())).getBackground(), g0_2.a), 10), 0L, 0.0f, 0.0f, composerImpl, 0, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.Z();
        // When Z returns null, no restart lambda is stored.
        if (scope != null) {
            scope.updateScope(new ErrorPreviewLambda(i));
        }
    }
}
