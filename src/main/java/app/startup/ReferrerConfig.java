/*
 * Declares ReferrerConfig as a ReferrerSource with an empty body, which InstallReferrerListener's
 * constructor accepts as its owner.
 */
package app.startup;

public final class ReferrerConfig implements ReferrerSource {
}
