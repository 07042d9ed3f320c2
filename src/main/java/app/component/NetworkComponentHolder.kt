package app.component

import app.di.module.AppComponentApi

/**
 * Process-wide holder of the network graph. It must be assigned before the first read; an earlier
 * read throws UninitializedPropertyAccessException.
 */
object NetworkComponentHolder {
    lateinit var networkComponent: AppComponentApi
}
