package app.main.modules

/**
 * The feature modules' start-up steps, run by the Application once its graphs are built. The tree
 * holds no feature module with such a step.
 */
object FeatureInitializers {
    fun interface Initializer {
        fun initialize()
    }

    val initializers: List<Initializer> = emptyList()
}
