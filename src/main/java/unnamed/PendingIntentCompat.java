/*
 * Prepares an Intent for a PendingIntent: it requires a component and flags carrying the bit the
 * messages call PendingIntent.FLAG_IMMUTABLE, then returns a new Intent built from the argument.
 * When that bit is clear, empty fields of the new Intent get placeholder values.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public final class PendingIntentCompat {
    /**
     * Placeholder clip data, built once with an empty label and a blank Intent and shared by every
     * call.
     */
    public static final ClipData emptyClipData = ClipData.newIntent("", new Intent());

    public static Intent sanitizeIntent(int flags, Intent intent) {
        xs2.d("Must set component on Intent.", intent.getComponent() != null);
        if (hasFlag(0, 1)) {
            xs2.d(
                    "Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.",
                    !hasFlag(flags, 67108864));
        } else {
            xs2.d(
                    "Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are"
                            + " mutable.",
                    hasFlag(flags, 67108864));
        }

        Intent sanitizedIntent = new Intent(intent);
        if (!hasFlag(flags, 67108864)) {
            if (sanitizedIntent.getPackage() == null) {
                // The package defaults to the component's package name.
                sanitizedIntent.setPackage(sanitizedIntent.getComponent().getPackageName());
            }

            if (!hasFlag(0, 3)) {
                if (sanitizedIntent.getAction() == null) {
                    sanitizedIntent.setAction("");
                }
            }

            if (!hasFlag(0, 9)) {
                if (sanitizedIntent.getCategories() == null) {
                    sanitizedIntent.addCategory("");
                }
            }

            if (!hasFlag(0, 5)) {
                if (sanitizedIntent.getData() == null) {
                    sanitizedIntent.setDataAndType(Uri.EMPTY, "*/*");
                }
            }

            if (!hasFlag(0, 17)) {
                if (sanitizedIntent.getClipData() == null) {
                    sanitizedIntent.setClipData(emptyClipData);
                }
            }
        }

        return sanitizedIntent;
    }

    /**
     * True only when all bits of matchTarget are set in value: with value 5, target 1 gives true
     * and target 3 gives false.
     */
    public static boolean hasFlag(int value, int matchTarget) {
        return (value & matchTarget) == matchTarget;
    }
}
