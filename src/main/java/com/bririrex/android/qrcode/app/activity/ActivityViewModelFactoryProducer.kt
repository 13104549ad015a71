/*
 * Returns the activity's defaultViewModelProviderFactory, read anew on each invoke, for use as a
 * ViewModel factory producer.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
