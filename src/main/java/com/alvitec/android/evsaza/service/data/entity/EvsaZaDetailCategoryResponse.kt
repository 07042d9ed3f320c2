/*
 * Holds one schedule category as Gson reads it from JSON: id, code, display text, interval, and
 * the default run time and day. SerializedName maps the snake_case keys onto these camelCase
 * properties.
 */
package com.alvitec.android.evsaza.service.data.entity

import com.google.gson.annotations.SerializedName
import app.network.result.RunDay
import androidx.annotation.Keep
import app.schedule.ScheduleInterval

/**
 * Keep stops the shrinker from renaming or removing fields whose names Gson matches to JSON keys.
 */
@Keep
data class EvsaZaDetailCategoryResponse(
    val id: String,
    val title: String?,
    val code: String,
    val icon: String?,
    val desc: String?,
    val interval: ScheduleInterval?,
    @field:SerializedName("additional_info")
    val additionalInfo: String?,
    @field:SerializedName("default_run_time")
    val defaultRunTime: String?,
    @field:SerializedName("default_run_day")
    val defaultRunDay: RunDay?,
    @field:SerializedName("is_customizable_time")
    val isCustomizableTime: Boolean?
)
