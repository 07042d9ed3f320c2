/*
 * Base for the load-more row model: it fixes the layout to item_update_load_more and defines the
 * empty holder type its subclass creates.
 */
package inbox.item;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alvitec.android.inbox.R;

import ui.base.BaseEpoxyHolder;

public abstract class LoadMoreModelBase extends EpoxyModelWithHolder<LoadMoreModelBase.LoadMoreModelHolder> {

    public static final class LoadMoreModelHolder extends BaseEpoxyHolder {
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_update_load_more;
    }
}
