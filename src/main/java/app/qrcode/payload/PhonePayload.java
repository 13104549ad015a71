/*
 * Holds one phone string and rejects a null argument through Kotlin's parameter check.
 */
package app.qrcode.payload;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePayload {
    public final String phone;

    public PhonePayload(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }
}
