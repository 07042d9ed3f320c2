/*
 * Each invoke calls getUserStatus on the data source's service and passes the response through
 * toNetworkResultGeniError.
 */
package lanvetra

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

class GetEvsaZaStatusLambda(private val repository: EvsaZaRemoteDataSourceImpl) {

    suspend operator fun invoke() =
        toNetworkResultGeniError(repository.service.getUserStatus())
}
