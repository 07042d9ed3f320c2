package com.alvitec.android.cache.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the generated id is a key, so a repeated user and zenlavio pair gets a separate row.
 */
@Keep
@Entity(tableName = "cache_zenlavio_blocked_entry")
data class CacheZenlavioBlockedEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "zenlavio_id")
    val zenlavioId: String
)
