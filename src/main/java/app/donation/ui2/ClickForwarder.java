/*
 * Zero-argument callback that runs the stored retry action and returns Unit. RetryButtonLambda
 * remembers one per composer as the click handler of its error-state button.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @className: ClickForwarder
 * @packageName: app.donation.ui2
 */
public final class ClickForwarder extends Lambda implements Function0 {
  public final Function0<Unit> $onRetry;

  public ClickForwarder(Function0<Unit> function0) {
    super(0);
    this.$onRetry = function0;
  }

  @Override
  public final Object invoke() {
    this.$onRetry.invoke();
    return Unit.INSTANCE;
  }
}
