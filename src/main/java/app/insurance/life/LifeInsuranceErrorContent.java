/*
 * Compose body of an error state with two stacked buttons separated by a Spacer. The first is a
 * primary-styled button using the retry label; the second is a secondary-styled button using the
 * back label. Both click handlers wrap the same onRetry callback, in an OnBackAction and an
 * OnConfirmAction respectively. Each handler is remembered in its own replaceable group, so it
 * keeps its identity across recompositions and is rebuilt only when onRetry changes.
 */
package app.insurance.life;

import app.ui.compose.ErrorStates;

import app.ui.layout.Spacer;

import app.ui.theme.ButtonVariant;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.insurance.R;
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceUiEvent;
import com.alvitec.android.insurance.lifeinsurance.OnBackAction;
import com.alvitec.android.insurance.lifeinsurance.OnConfirmAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifeInsuranceErrorContent extends Lambda implements Function2 {
  /**
   * Receives every UI event produced by both buttons.
   */
  public final Function1<LifeInsuranceUiEvent, Unit> onRetry;

  public LifeInsuranceErrorContent(Function1<? super LifeInsuranceUiEvent, Unit> onRetry) {
    super(2);
    this.onRetry = (Function1<LifeInsuranceUiEvent, Unit>) onRetry;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    Number changed = (Number) changedArg;
    // Masked flags equal to 2 mean nothing this block reads has changed. If the composer also
    // allows skipping, the earlier output is reused and nothing below runs.
    if ((changed.intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String label = StringResources_androidKt.stringResource(R.string.kitajaga_error_retry_button, composer);
      ButtonVariant.PrimaryVariant primaryVariant = new ButtonVariant.PrimaryVariant(null, null, null, null, 63);
      // Each remember block gets its own replaceable group with a distinct key. This keeps the two
      // remembered click handlers in separate slots, so one is not read back as the other.
      composer.startReplaceableGroup(-589555665);
      Function1<LifeInsuranceUiEvent, Unit> onRetry = this.onRetry;
      boolean invalid = composer.changed(onRetry);
      Object remembered = composer.rememberedValue();
      Composer.ComposerCompanion.ComposerEmptyKey empty = Composer.Companion.getEmpty();
      // The handler is rebuilt when onRetry differs from the last composition or the slot is still
      // empty on first composition. Otherwise the stored handler is reused, so the button sees an
      // unchanged onClick.
      if (invalid || remembered == empty) {
        remembered = new OnBackAction(onRetry);
        composer.updateRememberedValue(remembered);
      }
      Function0 onClick = (Function0) remembered;
      composer.endReplaceableGroup();
      ErrorStates.ErrorStateWithButton(null, label, primaryVariant, null, onClick, composer, 0, 9);
      Spacer.spacer(
          composer,
          androidx.compose.foundation.layout.SizeKt.d(androidx.compose.ui.Modifier.Companion, 12));
      label = StringResources_androidKt.stringResource(R.string.kitajaga_error_back_button, composer);
      ButtonVariant.SecondaryVariant secondaryVariant = new ButtonVariant.SecondaryVariant(null, null, null, null, null, null, false, 255);
      composer.startReplaceableGroup(-589555332);
      // changed() compares against the slot in the current group, so it must run again inside the
      // second group even though onRetry is the same object.
      invalid = composer.changed(onRetry);
      remembered = composer.rememberedValue();
      if (invalid || remembered == empty) {
        remembered = new OnConfirmAction(onRetry);
        composer.updateRememberedValue(remembered);
      }
      onClick = (Function0) remembered;
      composer.endReplaceableGroup();
      // The ButtonVariant constructor values and the trailing 0 and 9 are passed as given to
      // ErrorStates.
      ErrorStates.ErrorStateWithButton(null, label, secondaryVariant, null, onClick, composer, 0, 9);
    }
    return Unit.INSTANCE;
  }
}
