package com.bririrex.android.qrcode.app.common.ext

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BRVAH row holder that keeps the row's view binding. */
class BindingViewHolder<VB : ViewBinding>(@get:JvmName("getViewBinding") val binding: VB) : BaseViewHolder(binding.root)
