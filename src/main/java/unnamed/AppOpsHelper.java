/*
 * Static pass-throughs to Context.getSystemService and to AppOpsManager's permission lookup and
 * proxy app-op noting.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static <T> T getServiceOf(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String permissionToAppOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOpChecked(AppOpsManager ops, String op, String packageName) {
        return ops.noteProxyOp(op, packageName);
    }

    public static int noteProxyOpSilently(AppOpsManager ops, String op, String packageName) {
        // Unlike noteProxyOp, the NoThrow variant returns an error mode rather than throwing
        // SecurityException.
        return ops.noteProxyOpNoThrow(op, packageName);
    }
}
