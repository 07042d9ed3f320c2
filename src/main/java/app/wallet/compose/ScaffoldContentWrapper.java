/*
 * Two-argument composable body that replays KbplBottomSheetLayoutKt.ModalBottomSheet with the
 * scaffold state, UiState, dismiss callback, content, top bar and changed flags captured at
 * construction. The invocation's own flags are ignored. The stored flags get bit 0 set and pass
 * through updateChangedFlags before the call, and the body returns Unit.
 */
package app.wallet.compose;

import H.r_2;

import S.N2_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentWrapper extends Lambda implements Function2 {
   public final Function0<Unit> onDismiss;
   public final Function2<Composer, Integer, Unit> topBar;
   public final UiState state;
   public final int changed;
   public final Function3<r_2, Composer, Integer, Unit> content;
   public final N2_2 scaffoldState;

   public ScaffoldContentWrapper(N2_2 scaffoldState, UiState state, Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.internal.ComposableLambdaImpl topBar, int changed) {
      super(2);
      this.scaffoldState = scaffoldState;
      this.state = state;
      this.onDismiss = onDismiss;
      this.content = content;
      this.topBar = topBar;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // These casts back to ComposableLambdaImpl hold for every instance built here, because the
      // final fields are set only by the constructor, which accepts only ComposableLambdaImpl for
      // both.
      androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content;
      androidx.compose.runtime.internal.ComposableLambdaImpl topBar = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.topBar;
      KbplBottomSheetLayoutKt.ModalBottomSheet(this.scaffoldState, this.state, this.onDismiss, content, topBar, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
