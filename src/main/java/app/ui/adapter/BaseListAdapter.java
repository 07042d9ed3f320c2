/*
 * RecyclerView adapter base whose item count follows the items list; subclasses still supply view
 * holder creation and binding.
 */
package app.ui.adapter;

import kotlin.collections.EmptyList;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseListAdapter<Item, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Starts empty, so getItemCount returns 0 until items is replaced.
     */
    @NotNull
    public List<? extends Item> items = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
