package app.wallet.compose;

import H.r_2;

import S.N2_2;

import a0.l_2;

import app.functions2.Function3;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ModalBottomSheet with the arguments captured at construction and the captured flags with
 * bit 0 set, e.g. 4 becomes 5.
 */
public final class ScaffoldContentWrapper extends s_2 implements Function2 {
   public final Function0<Unit> onDismiss;
   public final Function2<l_2, Integer, Unit> topBar;
   public final UiState state;
   public final int changed;
   public final Function3<r_2, l_2, Integer, Unit> content;
   public final N2_2 scaffoldState;

   public ScaffoldContentWrapper(N2_2 scaffoldState, UiState state, Function0 onDismiss, i0.a_2 content, i0.a_2 topBar, int changed) {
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
      l_2 composer = (l_2) composerArg;
      ((Number) changedArg).intValue();
      int updatedChanged = K8.g_2.j(this.changed | 1);
      // These casts cannot fail: the constructor accepts only i0.a_2 for content and topBar, and
      // both fields are final.
      i0.a_2 content = (i0.a_2) this.content;
      i0.a_2 topBar = (i0.a_2) this.topBar;
      KbplBottomSheetLayoutKt.ModalBottomSheet(this.scaffoldState, this.state, this.onDismiss, content, topBar, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
