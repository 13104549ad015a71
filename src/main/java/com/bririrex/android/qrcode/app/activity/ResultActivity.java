/*
 * Shows one scan or create result on screen. readIntentExtras takes the pending ScanBean from
 * AdTimingConfig, picks which content panel is visible, fills in the type label and the text, and
 * renders the text back into a QR code or barcode bitmap. initView starts a shimmer skeleton and
 * wires the buttons to action objects that each receive this activity. The ad hooks pick an entry
 * interstitial by the "key_from_activity" extra, show a back interstitial, and launch
 * lifecycle-scoped coroutines for the native ad. onDestroy restores the original views and cancels
 * the timer.
 */
package com.bririrex.android.qrcode.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.bririrex.android.qrcode.app.R;
import com.bririrex.android.qrcode.app.dao.ScanBean;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;

import java.util.HashMap;

import adcallback.AdLoadCallback;
import config.AdTimingConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.ListAdBinding;
import ui.ViewUtils;

public final class ResultActivity extends BaseAdActivity {

    /** Opens the result screen for the result in AdTimingConfig.scanBean; from names the opener. */
    public static void start(Context context, String from) {
        // The result is not carried in the intent: AdTimingConfig.scanBean must be set before this
        // call. The extra is read back by onResumeAd and onPrepareAds, and only "ScanActivity",
        // "CreateActivity" and "HistoryActivity" get an entry interstitial.
        context.startActivity(new Intent(context, ResultActivity.class).putExtra("key_from_activity", from));
    }

    /**
     * Text of the current result, shown in tvContent and tvResult and encoded into qrBitmap. It
     * stays null when no result was pending.
     */
    public String resultText;

    /**
     * Rendered code image. It is null when there is no result, when the text is empty on the
     * non-QR path, or when encoding failed.
     */
    public Bitmap qrBitmap;

    /**
     * Holds the result after the static AdTimingConfig.scanBean is cleared, so the result outlives
     * that reset.
     */
    public ScanBean scanBean;

    public SkeletonLayout skeletonLayout;

    /**
     * Cleared in onDestroy.
     */
    public boolean nativeAdShown;

    /**
     * The binding is inflated on the first getValue call. SYNCHRONIZED mode makes concurrent first
     * calls share one instance.
     */
    public final Lazy<ListAdBinding> viewBinding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResultBindingInflater(this));

    /**
     * Overrides nothing and is passed to every entry interstitial in onPrepareAds.
     */
    public final AdLoadCallback enterAdCallback = new AdLoadCallback() {
    };

    /**
     * Cancelled in onDestroy.
     */
    public final ActivityTimer timer = new ActivityTimer(this, 6);

    /**
     * Every view access goes through here, so the first call, from whichever lifecycle hook runs
     * first, inflates the layout.
     */
    public final ListAdBinding requireViewBinding() {
        return this.viewBinding.getValue();
    }

    @Override
    public final void readIntentExtras() {
        Bitmap bitmap;
        ScanBean pending = AdTimingConfig.scanBean;
        this.scanBean = pending;
        // With no pending result the views keep their layout state, but the static is still
        // cleared below.
        if (pending != null) {
            // A scanned result shows clContent and hides clContentQrcode; a created one does the
            // reverse.
            if (pending.isScan()) {
                ConstraintLayout constraintLayout = requireViewBinding().clContent;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBind.clContent");
                ui.ViewUtils.show(constraintLayout);
                ConstraintLayout constraintLayout2 = requireViewBinding().clContentQrcode;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBind.clContentQrcode");
                ui.ViewUtils.hide(constraintLayout2);
            } else {
                ConstraintLayout constraintLayout3 = requireViewBinding().clContent;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "viewBind.clContent");
                ui.ViewUtils.hide(constraintLayout3);
                ConstraintLayout constraintLayout4 = requireViewBinding().clContentQrcode;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "viewBind.clContentQrcode");
                ui.ViewUtils.show(constraintLayout4);
            }
            ScanBean scanBean = this.scanBean;
            this.resultText = scanBean.getText();
            requireViewBinding().tvContent.setText(this.resultText);
            // The type ids are multiples of 10000. An id that matches no case leaves tvType with
            // its layout text.
            switch (scanBean.getTypeId()) {
                case 10000:
                    TextView textView = requireViewBinding().tvType;
                    // Each view lookup is null-checked, so a missing tvType simply skips the
                    // label.
                    if (textView != null) {
                        textView.setText(getResources().getText(R.string.type_text));
                        break;
                    }
                    break;
                case 20000:
                    TextView textView2 = requireViewBinding().tvType;
                    if (textView2 != null) {
                        textView2.setText(getResources().getText(R.string.type_url));
                        break;
                    }
                    break;
                case 30000:
                    TextView textView3 = requireViewBinding().tvType;
                    if (textView3 != null) {
                        textView3.setText(getResources().getText(R.string.type_wifi));
                        break;
                    }
                    break;
                case 40000:
                    TextView textView4 = requireViewBinding().tvType;
                    if (textView4 != null) {
                        textView4.setText(getResources().getText(R.string.type_email));
                        break;
                    }
                    break;
                case 50000:
                    TextView textView5 = requireViewBinding().tvType;
                    if (textView5 != null) {
                        textView5.setText(getResources().getText(R.string.type_sms));
                        break;
                    }
                    break;
                case 60000:
                    TextView textView6 = requireViewBinding().tvType;
                    if (textView6 != null) {
                        textView6.setText(getResources().getText(R.string.type_position));
                        break;
                    }
                    break;
                case 70000:
                    TextView textView7 = requireViewBinding().tvType;
                    if (textView7 != null) {
                        textView7.setText(getResources().getText(R.string.type_phone));
                        break;
                    }
                    break;
                case 80000:
                    TextView textView8 = requireViewBinding().tvType;
                    if (textView8 != null) {
                        textView8.setText(getResources().getText(R.string.type_contact));
                        break;
                    }
                    break;
                case 90000:
                    // For the 90000 group the label comes from the child id. 90001 to 90005 each
                    // pick a named app, and any other child id falls back to type_apps_qr.
                    switch (scanBean.getTypeChildId()) {
                        case 90001:
                            TextView textView9 = requireViewBinding().tvType;
                            if (textView9 != null) {
                                textView9.setText(getResources().getText(R.string.type_apps_facebook));
                                break;
                            }
                            break;
                        case 90002:
                            TextView textView10 = requireViewBinding().tvType;
                            if (textView10 != null) {
                                textView10.setText(getResources().getText(R.string.type_apps_instagram));
                                break;
                            }
                            break;
                        case 90003:
                            TextView textView11 = requireViewBinding().tvType;
                            if (textView11 != null) {
                                textView11.setText(getResources().getText(R.string.type_apps_twitter));
                                break;
                            }
                            break;
                        case 90004:
                            TextView textView12 = requireViewBinding().tvType;
                            if (textView12 != null) {
                                textView12.setText(getResources().getText(R.string.type_apps_youtube));
                                break;
                            }
                            break;
                        case 90005:
                            TextView textView13 = requireViewBinding().tvType;
                            if (textView13 != null) {
                                textView13.setText(getResources().getText(R.string.type_apps_whatsapp));
                                break;
                            }
                            break;
                        default:
                            TextView textView14 = requireViewBinding().tvType;
                            if (textView14 != null) {
                                textView14.setText(getResources().getText(R.string.type_apps_qr));
                                break;
                            }
                            break;
                    }
                    break;
            }
            TextView textView15 = requireViewBinding().tvResult;
            if (textView15 != null) {
                textView15.setText(this.resultText);
            }
            BarcodeFormat format = scanBean.getFormat();
            // QR codes are drawn as a 500x500 square, other formats as a 600x150 strip
            if (BarcodeFormat.QR_CODE == format) {
                String text = this.resultText;
                // UTF-8 lets non-ASCII text encode as UTF-8 bytes. Level H is ZXing's highest
                // error correction, and a margin of 1 module replaces the default quiet zone of 4.
                HashMap hints = new HashMap();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 1);
                try {
                    // QRCodeWriter returns a matrix of the requested size or larger. Even the
                    // largest QR code (177 modules plus a margin of 2) fits in 500, so the matrix
                    // is always 500x500 and the fixed loop bounds hold.
                    BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 500, 500, hints);
                    // 500 * 500 = 250000, one ARGB int per pixel in row-major order.
                    int[] pixels = new int[250000];
                    for (int y = 0; y < 500; y++) {
                        for (int x = 0; x < 500; x++) {
                            // BitMatrix.get takes (x, y). The inner loop walks x within row y,
                            // matching the row-major index.
                            if (matrix.get(x, y)) {
                                // Set modules are opaque black, the rest opaque white.
                                pixels[(y * 500) + x] = Color.BLACK;
                            } else {
                                pixels[(y * 500) + x] = Color.WHITE;
                            }
                        }
                    }
                    // ARGB_8888 stores the opaque black and white values exactly as they were
                    // written.
                    bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    bitmap = null;
                }
            } else {
                String text = this.resultText;
                BarcodeFormat barcodeFormat = scanBean.getFormat();
                // TextUtils.isEmpty covers both null and "", so no encode is attempted for them.
                if (TextUtils.isEmpty(text)) {
                    bitmap = null;
                } else {
                    MultiFormatWriter writer = new MultiFormatWriter();
                    try {
                        // For 1D formats 600x150 is a minimum, and the writer may return a wider
                        // matrix. Width and height are therefore read from the matrix instead of
                        // the constants.
                        BitMatrix matrix = writer.encode(text, barcodeFormat, 600, 150, null);
                        int width = matrix.getWidth();
                        int height = matrix.getHeight();
                        // Example: a 600x150 matrix needs 90000 pixels, with row y starting at y *
                        // 600.
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            // rowStart is the start of row y in the flat pixel array.
                            int rowStart = y * width;
                            for (int x = 0; x < width; x++) {
                                pixels[rowStart + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                            }
                        }
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    } catch (WriterException | IllegalArgumentException e) {
                        LogUtils.e(e.getMessage());
                        bitmap = null;
                    }
                }
            }
            // A null bitmap clears the image view instead of keeping an older image.
            this.qrBitmap = bitmap;
            ImageView imageView = requireViewBinding().ivQrCode;
            if (imageView != null) {
                imageView.setImageBitmap(this.qrBitmap);
            }
        }
        // the pending result is shown only once
        AdTimingConfig.scanBean = null;
    }

    @Override
    public final void initView() {
        // Kept in a field and also reached through the binding in onDestroy.
        SkeletonLayout skeletonLayout = requireViewBinding().skeleton;
        this.skeletonLayout = skeletonLayout;
        if (skeletonLayout != null) {
            // White shimmer with a 2500 ms cycle. showSkeleton masks the content until
            // showOriginal is called.
            skeletonLayout.setShimmerColor(getResources().getColor(R.color.white));
        }
        if (skeletonLayout != null) {
            skeletonLayout.setShimmerDurationInMillis(2500L);
        }
        if (skeletonLayout != null) {
            skeletonLayout.showSkeleton();
        }
        ImmersionBar bar = ImmersionBar.with(this);
        // Dark status-bar icons. init() applies the settings to this activity's window.
        bar.statusBarDarkFont(true);
        bar.init();
        // Lets long results scroll inside tvResult's bounds instead of being cut off.
        requireViewBinding().tvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        ViewUtils.setOnClick(requireViewBinding().ivBack, new ResultBackClickListener(this));
        ViewUtils.setOnClick(requireViewBinding().tvSave, new ResultSaveAction(this));
        ViewUtils.setOnClick(requireViewBinding().tvShare, new ShareTextAction(this));
        ViewUtils.setOnClick(requireViewBinding().ivShareQrcode, new ShareImageAction(this));
        ViewUtils.setOnClick(requireViewBinding().tvCopy, new CopyResultAction(this));
    }

    @Override
    public final void onResumeAd() {
        // The native ad loads only when ActivityUtils reports this activity as the topmost one.
        if (ActivityUtils.getTopActivity() instanceof ResultActivity) {
            String from = getIntent().getStringExtra("key_from_activity");
            // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
            // destroyed. The opener name goes to the loader.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResultNativeAdLoader(this, from).run(continuation));
        }
    }

    @Override
    public final void onPrepareAds() {
        String from = getIntent().getStringExtra("key_from_activity");
        // Intrinsics.areEqual is null-safe, so a missing extra matches no branch and no
        // interstitial is shown.
        if (Intrinsics.areEqual("ScanActivity", from)) {
            AdManager.showInterstitial(AdPosition.SCAN_RESULT_INTER, this, false, this.enterAdCallback);
        } else if (Intrinsics.areEqual("CreateActivity", from)) {
            AdManager.showInterstitial(AdPosition.CREATE_RESULT_INTER, this, false, this.enterAdCallback);
        } else if (Intrinsics.areEqual("HistoryActivity", from)) {
            AdManager.showInterstitial(AdPosition.HISTORY_ENTER_INTER, this, false, this.enterAdCallback);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so this method does not finish the activity itself.
        // Handling is left to the interstitial and the listener passed with it.
        AdManager.showInterstitial(AdPosition.BACK_INTER, this, false, new BaseAdActivityListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // super runs first, then this class's own state is reset.
        super.onDestroy();
        // The shown flag is cleared as the activity is destroyed.
        this.nativeAdShown = false;
        // Swaps the shimmer back to the real content views.
        requireViewBinding().skeleton.showOriginal();
        this.timer.cancel();
    }

    @Override
    public final void loadAdAsync(AdPosition loadPosition, AdType type) {
        Intrinsics.checkNotNullParameter(loadPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(type, "type");
        // The base class handles every load first; native loads additionally start a preload
        // coroutine here.
        super.loadAdAsync(loadPosition, type);
        if (type == AdType.NATIVEAD) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResultNativeAdPreload(type, loadPosition).run(continuation));
        }
    }

    @Override
    public final void onLoadSkipped(AdPosition loadPosition, AdType type) {
        Intrinsics.checkNotNullParameter(loadPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(type, "type");
        // After the base handling, a skipped native load starts ResultDelayCoroutine for this
        // activity in the lifecycle scope.
        super.onLoadSkipped(loadPosition, type);
        if (type == AdType.NATIVEAD) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResultDelayCoroutine(this).run(continuation));
        }
    }
}
