/*
 * Room row in table cache_bank_entry for one bank: code, name, fee, and a numeric status with its
 * text.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the next key on insert.
 */
@Keep
@Entity(tableName = "cache_bank_entry")
data class CacheBankEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "code")
    val code: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "fee")
    val fee: Int,
    @ColumnInfo(name = "status")
    val status: Int,
    @ColumnInfo(name = "status_desc")
    val statusDesc: String
)
