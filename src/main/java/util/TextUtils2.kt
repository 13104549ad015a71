package util

/**
 * Example: withLabel("Name: ", null) gives "Name: ".
 */
object TextUtils2 {
    /** The label followed by the value; a missing value shows the label alone. */
    fun withLabel(label: String, value: String?): String = label + (value ?: "")
}
