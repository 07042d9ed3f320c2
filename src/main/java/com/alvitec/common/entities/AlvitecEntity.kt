/*
 * Models a response wrapper: a list of items of type Data, string metadata, and an optional set of
 * nullable page-navigation links.
 */
package com.alvitec.common.entities

/**
 * As a data class, equality and hashCode compare data, meta and link by value, and copy can
 * replace any of them.
 */
data class AlvitecEntity<Data>(
    val data: List<Data>,
    val meta: MetaEntity,
    val link: LinkEntity?
) {
    data class MetaEntity(
        val version: String?,
        val apiStatus: String?,
        val apiEnvironment: String?
    )

    data class LinkEntity(
        val first: String?,
        val self: String?,
        val last: String?,
        val next: String?,
        val prev: String?
    )
}
