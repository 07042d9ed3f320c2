package summary.prelisted.ui

import source.SourceComponent

/**
 * The source graph that app.di15.ComponentFactory hands to the personalization API component; it
 * provides nothing of its own.
 */
class ComponentModule : SourceComponent
