package base

import android.view.ViewGroup
import com.bririrex.android.qrcode.app.common.ext.BindingViewHolder
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.chad.library.adapter.base.BaseQuickAdapter

/** The app's BRVAH list adapter of ScanBean rows: a subclass makes each row's holder and fills it. */
abstract class BaseAdapter : BaseQuickAdapter<ScanBean, BindingViewHolder<*>>(0) {
    abstract fun createViewHolder(group: ViewGroup): BindingViewHolder<*>

    abstract fun bind(holder: BindingViewHolder<*>, bean: ScanBean)

    /**
     * The viewType is ignored, so every row gets the same kind of holder, and the 0 layout id is
     * never inflated here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> = createViewHolder(parent)

    override fun convert(holder: BindingViewHolder<*>, item: ScanBean) = bind(holder, item)
}
