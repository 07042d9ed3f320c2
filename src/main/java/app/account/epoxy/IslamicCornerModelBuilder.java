package app.account.epoxy;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the Islamic corner item model. */
public interface IslamicCornerModelBuilder {
  IslamicCornerModelBuilder id(CharSequence id);

  /**
   * Callback takes no arguments and must be non-null.
   */
  IslamicCornerModelBuilder onIslamicCornerClick(@NonNull Function0<Unit> onIslamicCornerClick);
}
