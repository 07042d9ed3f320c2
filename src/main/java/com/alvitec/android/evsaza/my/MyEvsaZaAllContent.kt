package com.alvitec.android.evsaza.my

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The page of [MyEvsaZaAllActivity]: a surface around [MyEvsaZaScreen], which reads the view
 * model's state and sends every intent to the activity.
 */
@Composable
fun MyEvsaZaAllContent(activity: MyEvsaZaAllActivity) {
    Surface {
        MyEvsaZaScreen(activity.viewModel.stateLiveData, remember(activity) { EffectReceiver(activity) })
    }
}
