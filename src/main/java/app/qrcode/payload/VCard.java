/*
 * Immutable contact record of twenty nullable strings: first and last name, nickname, organization
 * and title, up to three emails and three phones each paired with a type string, an address, a geo
 * URI and a URL. Construction only copies arguments. toString, equals and hashCode each walk the
 * fields in constructor order rather than declaration order. A new field has to be added to equals
 * and hashCode together so that equal cards keep equal hashes.
 */
package app.qrcode.payload;


import kotlin.jvm.internal.Intrinsics;

public final class VCard {
    /**
     * Fields are declared in alphabetical order, but the constructor and the three methods use
     * another order: names, organization, title, the email pairs, the phone pairs, then address,
     * geoUri and url.
     */
    public final String address;
    public final String email;
    /**
     * Each email slot has its own type string, and nothing links a type's nullness to the nullness
     * of its address.
     */
    public final String emailType;
    public final String firstName;
    public final String geoUri;
    public final String lastName;
    public final String nickname;
    public final String organization;
    public final String phone;
    public final String phoneType;
    public final String secondaryEmail;
    public final String secondaryEmailType;
    public final String secondaryPhone;
    public final String secondaryPhoneType;
    public final String tertiaryEmail;
    public final String tertiaryEmailType;
    public final String tertiaryPhone;
    public final String tertiaryPhoneType;
    public final String title;
    public final String url;

    /**
     * Twenty String parameters are taken by position, so swapping two of them, such as phone and
     * phoneType, still compiles and is stored as given. Callers must keep exactly this order. Null
     * is accepted for every field.
     */
    public VCard(String firstName, String lastName, String nickname, String organization, String title, String email, String emailType, String secondaryEmail, String secondaryEmailType, String tertiaryEmail, String tertiaryEmailType, String phone, String phoneType, String secondaryPhone, String secondaryPhoneType, String tertiaryPhone, String tertiaryPhoneType, String address, String geoUri, String url) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.organization = organization;
        this.title = title;
        // The primary email and its type come first, then the secondary and tertiary pairs. The
        // phones below repeat the same pattern.
        this.email = email;
        this.emailType = emailType;
        this.secondaryEmail = secondaryEmail;
        this.secondaryEmailType = secondaryEmailType;
        this.tertiaryEmail = tertiaryEmail;
        this.tertiaryEmailType = tertiaryEmailType;
        this.phone = phone;
        this.phoneType = phoneType;
        this.secondaryPhone = secondaryPhone;
        this.secondaryPhoneType = secondaryPhoneType;
        this.tertiaryPhone = tertiaryPhone;
        this.tertiaryPhoneType = tertiaryPhoneType;
        this.address = address;
        this.geoUri = geoUri;
        this.url = url;
    }

    /**
     * Produces Kotlin data-class style text in constructor order. A null field prints as the word
     * null, because StringBuilder.append writes "null" for a null String.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VCard(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailType=");
        sb.append(this.emailType);
        sb.append(", secondaryEmail=");
        sb.append(this.secondaryEmail);
        sb.append(", secondaryEmailType=");
        sb.append(this.secondaryEmailType);
        sb.append(", tertiaryEmail=");
        sb.append(this.tertiaryEmail);
        sb.append(", tertiaryEmailType=");
        sb.append(this.tertiaryEmailType);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", phoneType=");
        sb.append(this.phoneType);
        sb.append(", secondaryPhone=");
        sb.append(this.secondaryPhone);
        sb.append(", secondaryPhoneType=");
        sb.append(this.secondaryPhoneType);
        sb.append(", tertiaryPhone=");
        sb.append(this.tertiaryPhone);
        sb.append(", tertiaryPhoneType=");
        sb.append(this.tertiaryPhoneType);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", geoUri=");
        sb.append(this.geoUri);
        sb.append(", url=");
        return sb.append(this.url).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including a subclass-free lookalike with the same fields, is unequal;
        // the class is final, so instanceof matches only VCard.
        if (!(obj instanceof VCard)) {
            return false;
        }
        VCard vCard = (VCard) obj;
        // Evaluation stops at the first differing field, and null equals null through areEqual.
        // Type labels count: two cards with the same email but different emailType are unequal.
        return Intrinsics.areEqual(this.firstName, vCard.firstName) && Intrinsics.areEqual(this.lastName, vCard.lastName) && Intrinsics.areEqual(this.nickname, vCard.nickname) && Intrinsics.areEqual(this.organization, vCard.organization) && Intrinsics.areEqual(this.title, vCard.title) && Intrinsics.areEqual(this.email, vCard.email) && Intrinsics.areEqual(this.emailType, vCard.emailType) && Intrinsics.areEqual(this.secondaryEmail, vCard.secondaryEmail) && Intrinsics.areEqual(this.secondaryEmailType, vCard.secondaryEmailType) && Intrinsics.areEqual(this.tertiaryEmail, vCard.tertiaryEmail) && Intrinsics.areEqual(this.tertiaryEmailType, vCard.tertiaryEmailType) && Intrinsics.areEqual(this.phone, vCard.phone) && Intrinsics.areEqual(this.phoneType, vCard.phoneType) && Intrinsics.areEqual(this.secondaryPhone, vCard.secondaryPhone) && Intrinsics.areEqual(this.secondaryPhoneType, vCard.secondaryPhoneType) && Intrinsics.areEqual(this.tertiaryPhone, vCard.tertiaryPhone) && Intrinsics.areEqual(this.tertiaryPhoneType, vCard.tertiaryPhoneType) && Intrinsics.areEqual(this.address, vCard.address) && Intrinsics.areEqual(this.geoUri, vCard.geoUri) && Intrinsics.areEqual(this.url, vCard.url);
    }

    /**
     * Applies the same 31-multiplier fold as the smaller payloads across all twenty fields in
     * constructor order. Int overflow wraps, so the result can be negative.
     */
    @Override
    public final int hashCode() {
        // Worked values: a card whose only non-null field is url "a" hashes to 97, because every
        // earlier step stays 0. A card whose only field is firstName "a" hashes to 97·31^19,
        // reduced to 32 bits.
        String str = this.firstName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nickname;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.organization;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.title;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.email;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.emailType;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.secondaryEmail;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.secondaryEmailType;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.tertiaryEmail;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.tertiaryEmailType;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.phone;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.phoneType;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.secondaryPhone;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.secondaryPhoneType;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.tertiaryPhone;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.tertiaryPhoneType;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.address;
        int hashCode18 = (hashCode17 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.geoUri;
        int hashCode19 = (hashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.url;
        // url is added last and is not multiplied by 31, so it influences the hash least among the
        // fields.
        return hashCode19 + (str20 != null ? str20.hashCode() : 0);
    }
}
