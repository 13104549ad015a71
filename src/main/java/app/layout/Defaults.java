/*
 * Holds one mutable level setting that starts at 2 in each instance.
 */
package app.layout;

public final class Defaults {

    public int level = 2;
}
