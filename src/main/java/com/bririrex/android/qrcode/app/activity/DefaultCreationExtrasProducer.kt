/*
 * Supplies ViewModel creation extras on demand. Because extrasProducer is fixed at null, invoke
 * always returns the activity's default extras.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
