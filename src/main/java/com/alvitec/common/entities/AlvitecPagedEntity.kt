package com.alvitec.common.entities

/**
 * Unlike AlvitecEntity, these are plain classes, so instances compare by reference, not by field
 * values.
 */
class AlvitecPagedEntity<Data>(
    val next: String?,
    val data: List<Data>,
    val meta: MetaEntity,
    val link: LinkEntity?
) {
    class MetaEntity(
        val version: String?,
        val apiStatus: String?,
        val apiEnvironment: String?
    ) {}

    class LinkEntity(
        val first: String?,
        val self: String?,
        val last: String?,
        val next: String?,
        val prev: String?
    ) {}
}
