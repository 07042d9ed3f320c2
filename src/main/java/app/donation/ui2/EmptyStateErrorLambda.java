/*
 * Error content for the donated-category screen. When not skipped, it shows ErrorStateWithTitle
 * with an error drawable, a title and a description resolved from string resources, and a retry
 * slot built from RetryButtonLambda.
 */
package app.donation.ui2;

import com.alvitec.android.donation.R;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ErrorStates;

import resources.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: EmptyStateErrorLambda
 * @packageName: app.donation.ui2
 */
public final class EmptyStateErrorLambda extends Lambda implements Function2 {
  public final Function0<Unit> $onRetry;

  public EmptyStateErrorLambda(Function0<Unit> function0) {
    super(2);
    this.$onRetry = function0;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Drawing is skipped only when the flags masked with 11 equal 2 and the composer reports it
    // may skip. For example, flags 2 give 2 & 11 = 2 and can skip, while flags 3 give 3 and always
    // redraw.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // Both strings are resolved through the current composer so they follow its resources. The
      // retry slot is wrapped with composableLambda under a fixed key, so it is tied to this call
      // site.
      ErrorStates.ErrorStateWithTitle(null, com.alvitec.kbpl.R.drawable.empty_state_error,
          StringResources.stringResource(R.string.my_donation_error_category_title, composer),
          StringResources.stringResource(R.string.my_donation_error_desc, composer),
          ComposableLambdaKt.composableLambda(composer, 1087520914, true, new RetryButtonLambda(this.$onRetry)), composer, 24576,
          1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
