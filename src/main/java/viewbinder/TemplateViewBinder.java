package viewbinder;

import com.bririrex.android.qrcode.app.xads.TemplateView;

/** Shows a TemplateView once its native ad and style are set. */
public final class TemplateViewBinder {
    /**
     * Private, so the class is used only through its static bind.
     */
    private TemplateViewBinder() {
    }

    public static void bind(TemplateView templateView) {
        templateView.show();
    }
}
