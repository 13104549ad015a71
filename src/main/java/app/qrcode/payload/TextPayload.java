/*
 * Immutable holder for latitude and longitude strings; the constructor's third argument is not
 * stored.
 */
package app.qrcode.payload;

public final class TextPayload {
    public final String latitude;
    public final String longitude;

    public TextPayload(String latitude, String longitude, String altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
