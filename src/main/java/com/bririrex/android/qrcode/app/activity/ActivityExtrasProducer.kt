/*
 * Supplies CreationExtras for the given ComponentActivity's ViewModels: invoke returns what
 * extrasProducer yields, or the activity's defaultViewModelCreationExtras when that is null.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
            if (factoryPromise != null) {
                return factoryPromise
            }else {
                return activity.defaultViewModelCreationExtras
            }
    }

    private val extrasProducer: (() -> CreationExtras)? = null
}
