package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads: the screen a full-screen ad shows in; never started here. */
public class AdActivity extends Activity {
}
