/*
 * Declares a list model whose default layout is the disclaimer item layout, with a holder that
 * adds nothing beyond its base holder.
 */
package app.profile.epoxy;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alvitec.android.account.R;

import ui.base.BaseEpoxyHolder;

public abstract class ProfileDisclaimerEpoxyModel extends EpoxyModelWithHolder<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> {

  @Override
  public final int getDefaultLayout() {
    return R.layout.list_item_profile_disclaimer_new;
  }

  public static final class ProfileDisclaimerHolder extends BaseEpoxyHolder {
  }
}
