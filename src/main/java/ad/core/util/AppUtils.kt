/*
 * Lists installed package names; the 0 flag asks for no extra package details.
 */
package ad.core.util

import android.content.Context

object AppUtils {
    /** Package names of the apps installed on the device. */
    fun getInstallAppList(context: Context): List<String> =
        context.packageManager.getInstalledPackages(0).map { it.packageName }
}
