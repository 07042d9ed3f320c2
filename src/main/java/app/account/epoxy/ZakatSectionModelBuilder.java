/*
 * Chained setters for the zakat section list item; each returns the builder. It takes the account
 * state as its data, a callback given a Boolean and a no-argument click callback.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.android.account.account.AccountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builder for the zakat section item model. */
public interface ZakatSectionModelBuilder {
  ZakatSectionModelBuilder id(CharSequence id);

  ZakatSectionModelBuilder onZakatChecked(@NonNull Function1<? super Boolean, Unit> onZakatChecked);

  ZakatSectionModelBuilder onZakatClick(@NonNull Function0<Unit> onZakatClick);

  ZakatSectionModelBuilder zakatData(@NonNull AccountState zakatData);
}
