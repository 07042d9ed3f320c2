/*
 * Contract for a selectable list of CacheSearchLastKeywordEntity items: select by position, clear
 * the selection, read the items, and submit a new ArrayList.
 */
package app.video.callback;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.cache.entity.CacheSearchLastKeywordEntity;

public interface VideoListCallbacks {
    void onItemSelected(int pos);

    void clearSelection();

    @NotNull
    List<CacheSearchLastKeywordEntity> getItems();

    void submitItems(@NotNull ArrayList<CacheSearchLastKeywordEntity> videoList);
}
