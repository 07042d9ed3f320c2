/*
 * Restart body shared by two composables and chosen by mode. Mode 0 redraws a surah list item
 * container around a composable block, and mode 1 redraws the detail screen's StateContent for a
 * TopUpEvent. Each constructor fixes the mode and decides what type target holds.
 */
package app.quran.surah;

import androidx.compose.ui.Modifier;
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailScreen;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import topup.state.TopUpEvent;

public final class SurahItemLambda extends Lambda implements Function2 {
   /**
    * Set only by the constructors: 0 for the list item and 1 for the detail screen.
    */
   public final int mode;
   public final Modifier modifier;
   /**
    * In mode 1 this holds the back action rather than a click handler.
    */
   public final Function0 onClick;
   /**
    * Holds a ComposableLambda in mode 0 and a TopUpEvent in mode 1; invoke casts it according to
    * mode.
    */
   public final Object target;
   public final int changed;

   // Constructor for Mode 0 (SurahListItem)
   public SurahItemLambda(
      final int changed,
      final Modifier modifier,
      final ComposableLambda target,
      final Function0 onClick
   ) {
      super(2);
      this.mode = 0;
      this.modifier = modifier;
      this.onClick = onClick;
      this.target = target;
      this.changed = changed;
   }

   // Constructor for Mode 1 (ElmeLinDetailScreen)
   public SurahItemLambda(
      final Modifier modifier,
      final TopUpEvent state,
      final Function0 onBack,
      int changedFlag
   ) {
      super(2);
      this.mode = 1;
      this.modifier = modifier;
      this.target = state;
      this.onClick = onBack;
      this.changed = changedFlag;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int currentMode = this.mode;
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // Any mode other than 0 goes to the default branch, and the constructors only ever set 0 or
      // 1.
      switch (currentMode) {
         case 0: {
            // Setting bit 1 forces the restarted call to recompose; the incoming int argument is
            // ignored.
            final int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            final Function0 $onClick = this.onClick;
            // This cast works because only the mode 0 constructor sets mode 0, and it stores a
            // ComposableLambda.
            final ComposableLambda block = (ComposableLambda) this.target;

            // The container takes the flags and composer before the modifier, block and click
            // handler.
            SurahListComposables.SurahListItemContainer(
               $$changed,
               composer,
               this.modifier,
               block,
               $onClick
            );
            return Unit.INSTANCE;
         }

         default: {
            final int $$changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            // The stored back action is passed as the third argument, and the TopUpEvent cast
            // relies on the mode 1 constructor.
            ElmeLinDetailScreen.StateContent(
               this.modifier,
               (TopUpEvent)this.target,
               this.onClick,
               composer,
               $$changed1
            );
            return Unit.INSTANCE;
         }
      }
   }
}
