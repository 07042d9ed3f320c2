package app.di2

import app.di10.DependencyProvider
import com.google.gson.Gson

/**
 * Supplies the Gson that the force-update page decodes its remote-config content with; a new
 * instance on each get(). module and id are the module and binding id that AppComponent passes.
 */
class ForceUpdateActivityProvider(val module: Any, val id: Int) : DependencyProvider<Gson> {
    override fun get(): Gson = Gson()
}
