/*
 * Hands back the given activity's default ViewModel factory each time it is invoked, so it can
 * serve as a factory producer.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
