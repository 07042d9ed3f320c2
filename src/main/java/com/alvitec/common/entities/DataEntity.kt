/*
 * Wraps one value of any type under a single `data` field.
 */
package com.alvitec.common.entities

class DataEntity<Data>(val data: Data)
