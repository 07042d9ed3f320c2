/*
 * Room row in table cache_blocked_mimezo_entry recording that user_id has blocked blocked_user_id,
 * keyed only by the generated id.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "cache_blocked_mimezo_entry")
data class CacheBlockedMimezoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "blocked_user_id")
    val blockedUserId: String
)
