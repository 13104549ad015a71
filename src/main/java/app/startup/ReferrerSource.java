/*
 * Declares an empty interface, and InstallReferrerListener holds its owner under this type.
 */
package app.startup;

public interface ReferrerSource {
}
