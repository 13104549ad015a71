package app.qrcode.payload;

/**
 * Neither field is checked, so both may be null.
 */
public final class TextPayload {
    public final String url;
    public final String category;

    public TextPayload(String str, String str2, String str3) {
        this.url = str;
        this.category = str2;
    }
}
