/*
 * Chained setters for the account section list item; each returns the builder, so the id, section
 * data and a callback taking a section item type chain together.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.android.account.account.SectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builder for the account section item model. */
public interface AccountSectionModelBuilder {
  AccountSectionModelBuilder id(CharSequence id);

  AccountSectionModelBuilder onSectionClick(@NonNull Function1<? super SectionData.SectionItemType, Unit> onSectionClick);

  AccountSectionModelBuilder sectionData(@NonNull SectionData sectionData);
}
