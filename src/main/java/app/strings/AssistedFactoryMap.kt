/*
 * Wraps ViewModelCreator entries keyed by ViewModel class, which AssistedSavedStateFactory
 * searches when building models.
 */
package app.strings

import androidx.lifecycle.ViewModel
import app.di5.ViewModelCreator

class AssistedFactoryMap(val assistedFactories: Map<Class<out ViewModel>, ViewModelCreator<out ViewModel>>)
