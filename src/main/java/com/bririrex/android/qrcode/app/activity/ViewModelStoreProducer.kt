/*
 * Function object that returns the owner activity's viewModelStore each time it is invoked.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
