package vcard.properties;

import java.util.HashMap;

/**
 * Global lookup of property types by upper-case name, id and value class, filled once during class
 * initialization.
 */
public final class PropertyRegistry {
    public static final HashMap BY_ID;
    public static final HashMap BY_NAME;
    public static final HashMap BY_TYPE;
    /**
     * Per-instance maps, kept apart from the static ones and empty when created.
     */
    public final HashMap instanceByName = new HashMap(0);
    public final HashMap instanceByType = new HashMap(0);

    public PropertyRegistry() {
        new HashMap(0);
    }

    /**
     * Each type goes into all three maps. A later type with an equal name, id or class replaces
     * the earlier entry in that map only, so registration order settles collisions.
     */
    public static void register(PropertyType propertyType) {
        String upperCase = propertyType.name.toUpperCase();
        BY_NAME.put(upperCase, propertyType);
        BY_ID.put(propertyType.id, propertyType);
        BY_TYPE.put(propertyType.valueClass, propertyType);
    }

    static {
        // The maps must exist before the first register call below writes into them.
        BY_NAME = new HashMap();
        BY_ID = new HashMap();
        BY_TYPE = new HashMap();
        register(new VariantProperty(0));
        register(new VariantProperty(1));
        register(new DateProperty(0));
        register(new DateProperty(1));
        register(new TextProperty(0));
        register(new TextProperty(1));
        register(new ListPropertyType(0));
        register(new StandardPropertyType(0));
        register(new VariantProperty(2));
        register(new StandardPropertyType(1));
        register(new TextProperty(2));
        register(new StandardPropertyType(3));
        register(new VariantProperty(3));
        register(new VariantProperty(4));
        register(new GeoProperty());
        register(new AdRecord(0));
        register(new StandardPropertyType(6));
        register(new StandardPropertyType(7));
        register(new StandardPropertyType(8));
        register(new ImageProperty(0));
        register(new StandardPropertyType(9));
        register(new StandardPropertyType(10));
        register(new ListPropertyType(1));
        register(new StandardPropertyType(11));
        register(new VariantProperty(5));
        register(new ImageProperty(1));
        register(new StandardPropertyType(13));
        register(new StandardPropertyType(14));
        register(new VariantProperty(7));
        register(new VariantProperty(8));
        register(new StandardPropertyType(15));
        register(new StandardPropertyType(16));
        register(new AdRecord(1));
        register(new StandardPropertyType(17));
        register(new TextProperty(3));
        register(new VariantProperty(9));
        register(new VariantProperty(10));
        register(new VariantProperty(11));
        register(new StandardPropertyType(18));
        register(new TextProperty(4));
        register(new TextProperty(5));
        register(new VariantProperty(12));
        register(new RawProperty(0));
        register(new DateProperty(2));
        register(new RawProperty(1));
        register(new StandardPropertyType(2));
        register(new StandardPropertyType(12));
        register(new StandardPropertyType(5));
        register(new StandardPropertyType(4));
    }
}
