/*
 * Chained setters for the profile section list item; each returns the builder, so the id, profile
 * item data and a no-argument click callback chain together.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.android.account.account.ProfileItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the profile section item model. */
public interface ProfileSectionModelBuilder {
  ProfileSectionModelBuilder id(CharSequence id);

  ProfileSectionModelBuilder onProfileClick(@NonNull Function0<Unit> onProfileClick);

  ProfileSectionModelBuilder profileSectionModel(@NonNull ProfileItem2 profileSectionModel);
}
