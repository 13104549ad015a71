package phone

import android.telephony.PhoneNumberUtils

/** The number as typed, reduced to the characters a phone dials. */
class PhoneNumberFormatter(number: String) {
    /**
     * Computed once when the object is built and never recomputed.
     */
    val formatted: String = PhoneNumberUtils.normalizeNumber(number)
}
