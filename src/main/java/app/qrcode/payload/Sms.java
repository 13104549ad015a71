/*
 * Immutable pair of phone and message, both nullable. It is compared and hashed field by field,
 * with null equal to null and hashing to 0.
 */
package app.qrcode.payload;

import kotlin.jvm.internal.Intrinsics;

public final class Sms {
    public final String phone;
    public final String message;

    public Sms(String phone, String message) {
        this.phone = phone;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sms)) {
            return false;
        }
        Sms sms = (Sms) obj;
        return Intrinsics.areEqual(this.phone, sms.phone) && Intrinsics.areEqual(this.message, sms.message);
    }

    @Override
    public final int hashCode() {
        String str = this.phone;
        // Field order matters: phone "a" with a null message gives 97·31 = 3007, while the reverse
        // gives 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Sms(phone=" + this.phone + ", message=" + this.message + ")";
    }
}
