package com.bririrex.android.qrcode.app.xads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import nativestyle.ButtonStyle;

/**
 * The screens' native ad slot: holds the native ad bound to it with its style, and shows itself
 * once an ad is in it.
 */
public class TemplateView extends FrameLayout {
    /**
     * Both start null; the setters store them without touching any child view.
     */
    private ButtonStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(ButtonStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Only changes visibility; the stored ad and style are not bound to any view here.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }
}
