/*
 * Declares the Room database behind the local cache: seven entity tables at schema version 9, with
 * column conversions supplied by Converters. Each abstract accessor hands out a DAO that Room
 * implements in generated code. Callers read and write the tables through those DAOs.
 */
package com.alvitec.android.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.cache.dao.CacheBankDao
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.HomeContentDao
import app.cache.dao.PrayTimeDao
import app.cache.dao.QuranDao
import app.cache.dao.SearchKeywordDao
import app.cache.dao.BlockedMimezoDao
import com.alvitec.android.cache.entity.CacheBankEntity
import com.alvitec.android.cache.entity.CacheBlockedMimezoEntity
import app.cache.entity.CacheCampaignDetailEntity
import app.cache.entity.CacheSearchLastKeywordEntity
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity
import com.alvitec.android.cache.entity.PrayTimeLocalEntity
import com.alvitec.android.cache.entity.QuranAyahLocalEntity

/**
 * Room compares the stored schema with this version when it opens the database, so any change to
 * the listed entities needs a higher number.
 */
@Database(
    entities = [
        CacheZenlavioBlockedEntity::class,
        CacheBankEntity::class,
        CacheCampaignDetailEntity::class,
        CacheSearchLastKeywordEntity::class,
        CacheBlockedMimezoEntity::class,
        QuranAyahLocalEntity::class,
        PrayTimeLocalEntity::class,
    ],
    version = 9
)
@TypeConverters(Converters::class)
abstract class AlvitecDatabase : RoomDatabase() {
    /**
     * bankDao returns CacheZenlavioBlockedDao; rows of CacheBankEntity go through cacheBankDao.
     */
    abstract fun bankDao(): CacheZenlavioBlockedDao
    abstract fun cacheBankDao(): CacheBankDao
    abstract fun cacheCampaignDetailDao(): CampaignDetailDao
    abstract fun prayTimeDao(): PrayTimeDao
    abstract fun localDataDao(): HomeContentDao
    abstract fun quranDao(): QuranDao
    abstract fun searchKeywordDao(): SearchKeywordDao
    abstract fun blockedMimezoDao(): BlockedMimezoDao

    /**
     * The empty companion object lets extension functions be declared on
     * AlvitecDatabase.Companion.
     */
    companion object
}
