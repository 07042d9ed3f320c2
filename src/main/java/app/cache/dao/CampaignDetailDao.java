/*
 * Declares blocking operations on cached campaign details: read every row, insert a list, delete
 * one by id, or delete all.
 */
package app.cache.dao;

import app.cache.entity.CacheCampaignDetailEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CampaignDetailDao {
    @NotNull
    ArrayList getAll();

    void insertAll(@NotNull List<CacheCampaignDetailEntity> entities);

    void deleteById(int id);

    void deleteAll();
}
