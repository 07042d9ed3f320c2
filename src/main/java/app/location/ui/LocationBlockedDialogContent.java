/*
 * Composes the location screen's Scaffold as a two-argument composable lambda and, when the screen
 * status is LOCATION_BLOCKED, also composes a confirm dialog. The constructor captures the sheet
 * state, the screen state and the event handler. invoke either skips the group or lays out a
 * full-size Scaffold with three slots: a remembered content slot built from the handler, a shared
 * singleton slot, and a remembered slot built from the handler and the state. The dialog's three
 * callbacks are cached in the composer and rebuilt only when onAction changes, so recomposition
 * reuses the same lambda objects.
 */
package app.location.ui;

import app.animation.MessageEncoder;
import app.compose.lambdas.QuranMainStore;
import androidx.compose.material.ScaffoldKt;
import app.ui.compose.DialogKt;

import androidx.compose.runtime.Composer;
import state.Composer.ComposerCompanion.ComposerEmptyKey;

import androidx.compose.foundation.layout.FillElement;

import com.alvitec.android.islamic.R;
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LocationBlockedDialogContent extends Lambda implements Function2 {
  public LocationBlockedDialogContent(QuranMainStore p1, LocationMainViewModel.LocationMainState p2, LocationMainEventHandler p3) {
    super(2);
    this.sheetState = p1;
    this.state = p2;
    this.onAction = p3;
  }

  public final QuranMainStore sheetState;

  public final LocationMainViewModel.LocationMainState state;

  public final Function1<LocationMainEvent, Unit> onAction;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $this$Scaffold_u24lambda_u240 = (Composer) p1;
    // When the changed flags masked with 0x0b equal 2 and the composer reports that it is
    // skipping, the whole body is skipped; otherwise everything below runs.
    if ((((Number) p2).intValue() & 0x0000000b) == 0x00000002 && $this$Scaffold_u24lambda_u240.isSkipping()) {
      $this$Scaffold_u24lambda_u240.skipToGroupEnd();
    } else {
      // onAction is typed as Function1 but is cast back to LocationMainEventHandler, because every
      // slot and callback below is built from that type; the constructor only accepts that type,
      // so the cast holds.
      LocationMainEventHandler handler = (LocationMainEventHandler) onAction;
      // rememberComposableLambda keeps one lambda object per composer position and key, so the
      // content slot is not reallocated on each recomposition.
      ComposableLambda content = ComposableLambdaKt.rememberComposableLambda($this$Scaffold_u24lambda_u240, -1476173975
          , new LocationSlotContent(handler, 0));

      ComposableLambda sharedSlot = LocationComposableSingletons.sharedSlot;
      ComposableLambda snackBarHost = ComposableLambdaKt.rememberComposableLambda($this$Scaffold_u24lambda_u240, 330534562,
          new LocationScaffoldContent(handler, state));

        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.c;
      // The Scaffold is emitted before the status check, so it is composed for every status,
      // including DISMISSED.
      ScaffoldKt.Scaffold(fillElement, sheetState, content, null, sharedSlot, null, 0x00000000, false, null, false, null, 0.0f, 0x0000000000000000L, 0x0000000000000000L, 0x0000000000000000L, 0x0000000000000000L, 0x0000000000000000L, snackBarHost, $this$Scaffold_u24lambda_u240, 0x00006186, 0x00c00000, 0x0001ffe8);
      LocationMainViewModel.LocationMainState.LocationMainStatus locationMainStatus = state.status;
      // The dialog is shown only while location access is blocked
      if (locationMainStatus != LocationMainViewModel.LocationMainState.LocationMainStatus.DISMISSED) {
        // Any status other than DISMISSED and LOCATION_BLOCKED falls through, so only the Scaffold
        // appears.
        if (locationMainStatus == LocationMainViewModel.LocationMainState.LocationMainStatus.LOCATION_BLOCKED) {
          // The four dialog texts are looked up by resource id through the composer each time this
          // branch composes.
          String $dstr$title$description$cancelButton$settingButton = StringResources.stringResource(R.string.location_block_dialog_title, $this$Scaffold_u24lambda_u240);

          String description = StringResources.stringResource(R.string.location_block_dialog_description, $this$Scaffold_u24lambda_u240);

          String cancelButton = StringResources.stringResource(R.string.location_block_dialog_cancel, $this$Scaffold_u24lambda_u240);

          String settingButton = StringResources.stringResource(R.string.location_block_dialog_setting_button, $this$Scaffold_u24lambda_u240);

            // The replaceable group brackets the three remembered callbacks so that their slots
            // keep a fixed order; the reads must run in the same sequence on every pass, or a slot
            // would return another callback's cached lambda.
            $this$Scaffold_u24lambda_u240.startReplaceableGroup(1867124480);
          boolean invalid$iv = $this$Scaffold_u24lambda_u240.changed(onAction);
          Object it$iv = $this$Scaffold_u24lambda_u240.rememberedValue();
          ComposerEmptyKey empty = Composer.ComposerCompanion.instance;
          // A new RetryActionLambda is built only if onAction changed or nothing is stored yet
          // (the composer returns its empty marker); otherwise the cached instance is reused.
          if (invalid$iv || it$iv == empty) {
            it$iv = new RetryActionLambda(handler);
              $this$Scaffold_u24lambda_u240.updateRememberedValue(it$iv);
          }
          Function0 retryActionButton = (Function0) it$iv;
            // The boolean from shouldRecompose plays the same role for this slot as changed() did
            // for the first one.
            invalid$iv = MessageEncoder.shouldRecompose(1867124572, $this$Scaffold_u24lambda_u240, onAction);
          it$iv = $this$Scaffold_u24lambda_u240.rememberedValue();
          if (invalid$iv || it$iv == empty) {
            it$iv = new LoadingActionLambda(handler);
              $this$Scaffold_u24lambda_u240.updateRememberedValue(it$iv);
          }
          Function0 invalidLocationProceed = (Function0) it$iv;
            invalid$iv = MessageEncoder.shouldRecompose(1867124657, $this$Scaffold_u24lambda_u240, onAction);
          it$iv = $this$Scaffold_u24lambda_u240.rememberedValue();
          if (invalid$iv || it$iv == empty) {
            it$iv = new BackActionLambda(handler);
              $this$Scaffold_u24lambda_u240.updateRememberedValue(it$iv);
          }
          Function0 invalidLocationCancel = (Function0) it$iv;
            $this$Scaffold_u24lambda_u240.endReplaceableGroup();
          // The four texts come first, then the three cached callbacks in the order they were
          // remembered.
          DialogKt.ConfirmDialog($dstr$title$description$cancelButton$settingButton, description, cancelButton, settingButton, retryActionButton,
              invalidLocationProceed, invalidLocationCancel, $this$Scaffold_u24lambda_u240, 0x00000000, 0x00000000);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
