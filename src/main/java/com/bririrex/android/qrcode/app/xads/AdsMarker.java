/*
 * Declares an empty interface with no methods, used only as a type marker.
 */
package com.bririrex.android.qrcode.app.xads;

public interface AdsMarker {

}
