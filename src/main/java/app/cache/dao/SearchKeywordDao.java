/*
 * Declares blocking read, bulk insert, delete-by-id and delete-all operations for stored search
 * keywords.
 */
package app.cache.dao;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SearchKeywordDao {
    @NotNull
    ArrayList getAll();

    void insertAll(@NotNull ArrayList entities);

    void deleteById(int id);

    void deleteAll();
}
