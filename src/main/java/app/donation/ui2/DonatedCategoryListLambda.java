/*
 * Restart block for CategoryList. It stores the category list, the enabled flag, the event handler
 * and the caller's changed flags, and each invocation calls CategoryList again with them on the
 * given composer.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.donation4.DonatedCategories.Category;

import com.alvitec.android.donation.donatedcategory.DonatedCategoryEvent;
import com.alvitec.android.donation.donatedcategory.UiEventHandler;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * @className: DonatedCategoryListLambda
 * @packageName: app.donation.ui2
 */
public final class DonatedCategoryListLambda extends Lambda implements Function2 {
  public final List<Category> items;

  public final boolean enabled;

  /**
   * Typed as a plain Function1 of events, but the constructor only ever assigns a UiEventHandler,
   * which is why invoke can cast it back without a check.
   */
  public final Function1<DonatedCategoryEvent, Unit> onEvent;

  public final int changed;

  public DonatedCategoryListLambda(List list, boolean z, UiEventHandler handler, int i) {
    super(2);
    this.items = list;
    this.enabled = z;
    this.onEvent = handler;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Only the saved flags matter here: the int Compose passes is read and discarded, and the low
    // bit is set before updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    List<Category> list = this.items;
    UiEventHandler handler = (UiEventHandler) this.onEvent;
    // Arguments follow CategoryList's order: list, enabled, handler, then the composer and the
    // updated flags.
    CategoryComposablesKtKt.CategoryList(list, this.enabled, handler, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
