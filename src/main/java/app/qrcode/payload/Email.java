/*
 * Immutable value holding an email address, subject and body, each of which may be null. Equality,
 * hashing and the text form all use the three fields in the same order, so two instances with
 * equal fields behave as the same key.
 */
package app.qrcode.payload;


import kotlin.jvm.internal.Intrinsics;

public final class Email {
    public final String email;
    public final String subject;
    public final String body;

    public Email(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Email(email=");
        sb.append(this.email);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", body=");
        return sb.append(this.body).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Email)) {
            return false;
        }
        Email email = (Email) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        return Intrinsics.areEqual(this.email, email.email) && Intrinsics.areEqual(this.subject, email.subject) && Intrinsics.areEqual(this.body, email.body);
    }

    @Override
    public final int hashCode() {
        // Each field is added and the sum multiplied by 31, with null counted as 0; the last field
        // is added without a final multiply. Email "a" (97) with null subject and body gives
        // 97·31·31 = 93217.
        String str = this.email;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subject;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.body;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }
}
