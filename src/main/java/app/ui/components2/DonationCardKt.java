/*
 * Draws the donation card and wires it into Compose's restart machinery. It combines the caller's
 * changed bits into dirty flags and skips the body when the masked result matches. Otherwise it
 * resolves defaults and passes a CardContentLambda to Card.Create. Finally it registers a
 * CardLambda so the call can be replayed.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.RestartScope;

import ui.theme2.Card;
import ui.theme2.ColorTokens;

import icons.ComposeTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

/**
 * @className: DonationCardKt
 * @packageName: app.ui.components2
 */
public final class DonationCardKt {
  public static final void DonationCard(androidx.compose.ui.Modifier modifier, String title, Painter painter, long color,
      float elevation, Function0 onClick, Function0 onActionClick, Composer composer, int $changed) {
    ComposerImpl restartComposer = composer.startRestartGroup(1740169622);
    // Starts from the caller's flags with 6 always set. Each later slot is only checked with the
    // composer when the caller left its bits in $changed at zero.
    int $dirty = $changed | 6;
    if (($changed & 112) == 0) {
      // The title is compared with changed, which tests equality, and records 32 when it differs
      // and 16 when it does not.
      $dirty |= restartComposer.changed(title) ? 32 : 16;
    }
    // The painter is never compared and gets 128 whenever its bits are clear. The color likewise
    // gets 1024, and 24576 is always added below.
    if (($changed & 896) == 0) {
      $dirty |= 128;
    }
    int $dirty1 = (($changed & 7168) == 0 ? $dirty | 1024 : $dirty) | 24576;
    // The callbacks are compared with changedInstance, which tests identity, so a new lambda
    // object counts as changed even if it behaves the same.
    if (($changed & 458752) == 0) {
      $dirty1 |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
    }
    androidx.compose.ui.Modifier currentModifier;
    Painter currentPainter;
    // The dirty value, masked with 2995931, must equal 599186, and the composer must be skipping,
    // for the body to be skipped. The onActionClick check is folded into this test.
    if (((($changed & 3670016) == 0
        ? $dirty1 | (restartComposer.changedInstance(onActionClick) ? 1048576 : 524288)
        : $dirty1) & 2995931) == 599186 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
      currentModifier = modifier;
      currentPainter = painter;
    } else {
      restartComposer.startDefaults();
      // When the low bit of $changed is set and defaults are still valid, as on a CardLambda
      // restart, the passed modifier, painter, color and elevation are kept.
      if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
        restartComposer.skipToGroupEnd();
        currentModifier = modifier;
        currentPainter = painter;
      } else {
        // Defaults always replace the modifier, icon, color and elevation here.
        currentModifier = androidx.compose.ui.Modifier.Companion;
        currentPainter = ComposeTheme.defaultPainter();
        color = ColorTokens.defaultColor;
        elevation = 0;
      }
      restartComposer.endDefaults();
      // The card body is handed over as a keyed composable lambda, so Card.Create recomposes it
      // rather than this function.
      Card.Create(false,
          ComposableLambdaKt.composableLambda(restartComposer, -1025264596, true,
              new CardContentLambda(currentModifier, color, elevation, title, onClick, currentPainter, onActionClick)),
          restartComposer, 48, 1);
    }
    // A replay block is attached only when endRestartGroup returns a scope.
    RestartScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // The block captures the resolved currentModifier, currentPainter, color and elevation along
      // with the original $changed, whose low bit CardLambda sets before calling back.
      scope.block = new CardLambda(currentModifier, title, currentPainter, color, elevation, onClick, onActionClick,
          $changed);
    }
  }
}
