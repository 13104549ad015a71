/*
 * Supplies CreationExtras for building a ViewModel, using the owner activity's
 * defaultViewModelCreationExtras when extrasProducer is null.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val owner: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.let { it() } ?: owner.defaultViewModelCreationExtras
    }
}
