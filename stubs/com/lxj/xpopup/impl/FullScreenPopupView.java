/*
 * Small working replacement for XPopup's full-screen popup (XPopup is not served here), with only
 * the members the app calls: the popup is a full-screen view that holds the layout its subclass
 * names in getImplLayoutId.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class FullScreenPopupView extends FrameLayout {

    public FullScreenPopupView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
    }

    protected abstract int getImplLayoutId();
}
