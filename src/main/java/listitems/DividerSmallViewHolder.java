/*
 * Epoxy model for a small divider row: it always inflates list_item_divider_small, and its holder
 * declares no fields of its own.
 */
package listitems;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alvitec.android.commonandroid.R;

import ui.base.BaseEpoxyHolder;

public abstract class DividerSmallViewHolder extends EpoxyModelWithHolder<DividerSmallViewHolder.DividerSmallHolder> {
    @Override
    public final int getDefaultLayout() {
        return R.layout.list_item_divider_small;
    }

    public static final class DividerSmallHolder extends BaseEpoxyHolder {

    }
}
