/*
 * Click callback bound to one category. Invoking it reports that category's id and name to the
 * stored two-argument selection handler.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import app.donation4.DonatedCategories.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: ItemSelectLambda
 * @packageName: app.donation.ui2
 */
public final class ItemSelectLambda extends Lambda implements Function0 {
  public final Function2<Integer, String, Unit> $onSelect;
  public final Category $item;

  public ItemSelectLambda(Function2<? super Integer, ? super String, Unit> function2, Category category) {
    super(0);
    // The unchecked cast narrows the wildcard type so invoke can pass an Integer and a String
    // directly.
    this.$onSelect = (Function2<Integer, String, Unit>) function2;
    this.$item = category;
  }

  @Override
  public final Object invoke() {
    Category category = this.$item;
    // id is a boxed Integer passed as is, so a null id would reach the handler unchanged.
    Integer id = category.id;
    this.$onSelect.invoke(id, category.name);
    return Unit.INSTANCE;
  }
}
