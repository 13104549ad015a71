/*
 * Mutable record of one property: an optional group, a name, a value and a parameter set. equals,
 * hashCode and toString all cover the same four fields, so equal instances hash alike, and a null
 * field matches only another null field.
 */
package app.property;

import com.github.mangstadt.vinnie.VObjectParameters;

public final class ObjectProperty {
    public final VObjectParameters parameters;
    public String group;
    public String name;
    public String value;

    /**
     * Only the parameter set is created here; group, name and value start null and are set later
     * through the public fields.
     */
    public ObjectProperty() {
        this.group = null;
        this.name = null;
        this.parameters = new VObjectParameters();
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectProperty vObjectProperty = (ObjectProperty) obj;
        String str = this.group;
        if (str == null) {
            if (vObjectProperty.group != null) {
                return false;
            }
        } else if (!str.equals(vObjectProperty.group)) {
            return false;
        }
        String str2 = this.name;
        if (str2 == null) {
            if (vObjectProperty.name != null) {
                return false;
            }
        } else if (!str2.equals(vObjectProperty.name)) {
            return false;
        }
        VObjectParameters parameterSet = this.parameters;
        if (parameterSet == null) {
            if (vObjectProperty.parameters != null) {
                return false;
            }
        } else if (!parameterSet.equals(vObjectProperty.parameters)) {
            return false;
        }
        String str3 = this.value;
        if (str3 == null) {
            if (vObjectProperty.value != null) {
                return false;
            }
        } else if (!str3.equals(vObjectProperty.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.group;
        // Starts at 1 and, for each field, adds its hash (0 for null) and multiplies by 31; with a
        // null group this first step gives (0 + 31) * 31 = 961.
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        VObjectParameters parameterSet = this.parameters;
        int hashCode3 = (hashCode2 + (parameterSet == null ? 0 : parameterSet.hashCode())) * 31;
        String str3 = this.value;
        // The last field is added without a further multiply.
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed is "VObjectProperty", not this class's name.
        return new StringBuilder("VObjectProperty [group=").append(this.group).append(", name=").append(this.name).append(", parameters=").append(this.parameters).append(", value=").append(this.value).append("]").toString();
    }
}
