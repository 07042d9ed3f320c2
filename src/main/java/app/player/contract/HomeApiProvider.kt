package app.player.contract

import com.alvitec.android.home.api.HomeApiComponent
import app.common.provider.ServiceRegistry

object HomeApiProvider {
    val homeApi by lazy {
        // Resolved on first access; a null registry result makes the cast throw.
        ServiceRegistry.get(HomeApiComponent::class.java)?.get() as HomeApiComponent
    }
}
