/*
 * Restart block for CategoryItem. It keeps the category, the click callback and the caller's
 * changed flags, and each invocation calls CategoryItem again with that same item and callback on
 * the supplied composer.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.donation4.DonatedCategories.Category;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: DonatedCategoryItemLambda
 * @packageName: app.donation.ui2
 */
public final class DonatedCategoryItemLambda extends Lambda implements Function2 {
  public final int $$changed;
  public final Category $item;
  public final Function0<Unit> $onClick;

  public DonatedCategoryItemLambda(Category category, Function0 function0, int changed) {
    super(2);
    this.$item = category;
    this.$onClick = function0;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The captured item and callback are passed again, not fresh ones, so a restart redraws what
    // the last call showed. The incoming int is ignored and only the saved flags, with their low
    // bit set, reach updateChangedFlags.
    CategoryComposablesKtKt.CategoryItem(this.$item, this.$onClick, composer,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    return Unit.INSTANCE;
  }
}
