/*
 * Base for the spacing row model: it fixes the layout to item_update_spacing_normal and defines
 * the empty holder type that subclasses create.
 */
package inbox.item;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alvitec.android.inbox.R;

import ui.base.BaseEpoxyHolder;

public abstract class NormalSpacingModelBase extends EpoxyModelWithHolder<NormalSpacingModelBase.NormalSpacingModelHolder> {

    public static final class NormalSpacingModelHolder extends BaseEpoxyHolder {
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_update_spacing_normal;
    }
}
