package com.alvitec.android.evsaza.my.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The page of [MyEvsaZaDetailActivity]: a surface in the theme's background colour around the
 * schedule detail, which reads the view model's state and sends every action to the activity.
 */
@Composable
fun ScaffoldLambda(activity: MyEvsaZaDetailActivity) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        MyEvsaZaDetailPage(activity.viewModel.stateLiveData, remember(activity) { ContentEventForwarder(activity) })
    }
}
