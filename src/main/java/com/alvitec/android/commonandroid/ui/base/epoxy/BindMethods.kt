package com.alvitec.android.commonandroid.ui.base.epoxy

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The static bind(View) of the ViewBinding class that [modelClass] gives as the type argument of
 * its first parameterized superclass, such as ViewBindingEpoxyModelWithHolder<ItemBinding>.
 */
fun getBindMethodFrom(modelClass: Class<*>): Method {
    var type: Type? = modelClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    val bindingClass = type.actualTypeArguments[0] as Class<*>
    return bindingClass.getDeclaredMethod("bind", View::class.java)
}
