/*
 * Wraps a single StringResources provider and exposes it as resourceProvider.
 */
package app.usecase

import app.common.resource.StringResources

class WidgetResources(
    val resourceProvider: StringResources
)
