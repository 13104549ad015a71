/*
 * Defines a full-screen XPopup popup whose content is the layout_dialog_delete resource, returned
 * from getImplLayoutId for the library to inflate.
 */
package com.bririrex.android.qrcode.app.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.bririrex.android.qrcode.app.R;

public final class DeleteDialog extends FullScreenPopupView {

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_dialog_delete;
    }
}
