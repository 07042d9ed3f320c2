/*
 * Re-invocation block that redraws the life insurance error content. It ignores the incoming
 * change flags and calls ErrorContent with the captured flags and action callback.
 */
package app.insurance.life;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceUiEvent;
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifeInsuranceScreenContent extends Lambda implements Function2 {
  public final Function1<LifeInsuranceUiEvent, Unit> onAction;
  public final int flags;

  public LifeInsuranceScreenContent(int flags, Function1 onAction) {
    super(2);
    this.onAction = onAction;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The low bit is set on the captured flags before updateChangedFlags adjusts them, so
    // ErrorContent receives the flags from the original call instead of those passed to invoke.
    LifeInsuranceViewKt.ErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.onAction);
    return Unit.INSTANCE;
  }
}
