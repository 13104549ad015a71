/*
 * Keeps only the SSID passed in. The regexes match a whole WIFI: string made of key:value; pairs,
 * or a single such pair, with backslash escapes allowed in values.
 */
package app.qrcode.payload;

import kotlin.text.Regex;

public final class WifiPayload {
    public static final Regex WIFI_PATTERN = new Regex("^WIFI:((?:.+?:(?:[^\\\\;]|\\\\.)*;)+);?$");
    public static final Regex KEY_VALUE_PATTERN = new Regex("(.+?:)((?:[^\\\\;]|\\\\.)*);");
    public final String SSID;

    public WifiPayload(String type, String ssid, String password, Boolean hidden) {
        this.SSID = ssid;
    }
}
