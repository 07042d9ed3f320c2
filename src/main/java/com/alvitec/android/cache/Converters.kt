package com.alvitec.android.cache

/**
 * The type converters of AlvitecDatabase. Every entity column is a plain type, so it needs none.
 */
class Converters
