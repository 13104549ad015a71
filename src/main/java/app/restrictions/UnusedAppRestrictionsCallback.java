/*
 * Marks a Binder callback type that adds no methods beyond IInterface.
 */
package app.restrictions;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {

}
