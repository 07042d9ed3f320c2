/*
 * Supplies one of three bindings from one class, chosen by nameIndex. get() reads the wrapped
 * provider, casts its value to the expected type, checks that owner is the declaring module and
 * runs the non-null check before returning.
 */
package app.di5

import app.common.util.CommonUtils
import app.di10.DependencyProvider
import formatting.LocaleNumberFormatter
import help.api.HelpApi
import modules.DataModule
import app.video.repository.VideoRepositoryImpl
import javax.inject.Provider
import retrofit2.Retrofit

class SingletonFactory(
    val owner: Any,
    provider: DependencyProvider<*>,
    val nameIndex: Int
) : DependencyProvider<Any> {
    val provider: Provider<*> = provider

    override fun get(): Any {
        // nameIndex selects the binding; owner is the module that declares it
        return when (nameIndex) {
            0 -> {
                val impl = provider.get() as LocaleNumberFormatter
                // The cast result is unused; it only throws ClassCastException when owner is not
                // an AppDependencies.
                owner as AppDependencies
                CommonUtils.checkNonNullProvidesReturn(impl)
                impl
            }
            // Retrofit.create builds a new HelpApi proxy on every get() call for this index.
            1 -> {
                val retrofit = provider.get() as Retrofit
                owner as DataModule
                val api = retrofit.create(HelpApi::class.java)
                CommonUtils.checkNonNullProvidesReturn(api)
                api
            }
            else -> {
                val videoRepository = provider.get() as VideoRepositoryImpl
                owner as DataModule
                CommonUtils.checkNonNullProvidesReturn(videoRepository)
                videoRepository
            }
        }
    }
}
