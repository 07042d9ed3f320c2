package app.account.epoxy;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the auto donation item model. */
public interface EvsaZaModelBuilder {
  EvsaZaModelBuilder id(CharSequence id);

  /**
   * Click callback takes no arguments and must be non-null.
   */
  EvsaZaModelBuilder onEvsaZaClick(@NonNull Function0<Unit> onEvsaZaClick);
}
