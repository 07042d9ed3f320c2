package app.config

import app.islamic.header.HeaderContentProvider

/**
 * The config graph that the view-model graph depends on; its storage dependency is the header
 * content config that the main screen's view model reads.
 */
interface ConfigComponent {
    fun getStorageDependencies(): HeaderContentProvider
}
