/*
 * Maps one input to one result, with the work chosen by kind. Kind 0 builds a zzbve from the
 * fields of a zzbwa target. Any other kind builds an AdSizeSignal from the ad size of an
 * AdSizeSignalSource. The argument to apply is never read, so all input comes from the target
 * given at construction. For the size signal, it picks a name and a flag from the sizes, reads the
 * display metrics, and joins the regular sizes into a width-by-height string.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbwa;

import java.util.List;

public final class AdRequestMapper implements ResultFunction {
    public final int kind;
    public final Object target;

    public AdRequestMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                zzbwa requestInfo = (zzbwa) this.target;
                // The ms entry is read from requestInfo.a and passed through
                // StringHelper.normalize. The other arguments are copied straight from the zzbwa
                // fields, with -1 fixed in the fifth slot.
                String ms = StringHelper.normalize(requestInfo.a.getString("ms"));
                PackageInfo packageInfo = requestInfo.f;
                ApplicationInfo applicationInfo = requestInfo.c;
                String requestId = requestInfo.d;
                String extraId = requestInfo.h;
                List entries = requestInfo.e;
                return new zzbve(applicationInfo, requestId, packageInfo, ms, -1, extraId, entries, requestInfo.k, requestInfo.l);
            default:
                AdSizeSignalSource signalSource = (AdSizeSignalSource) this.target;
                AdRequestParams requestParams = signalSource.requestParams;
                zzq adSize = requestParams.adSize;
                boolean hasFlaggedSize = false;
                zzq[] sizes = adSize.g;
                boolean isFlagged = false;
                String sizeName = null;
                // With a size list, the name comes from the first entry whose i is false, and the
                // flag is set once any entry has i true. The loop stops as soon as both are found.
                // For [A(i=false), B(i=true), C(i=false)] the name is A's a and isFlagged is true
                // after two entries. If no entry has i false, sizeName stays null.
                if (sizes != null) {
                    boolean foundRegular = false;
                    boolean foundFlagged = false;
                    int i = 0;
                    while (true) {
                        if (i >= sizes.length) {
                            break;
                        }
                        zzq size = sizes[i];
                        if (!size.i && !foundRegular) {
                            sizeName = size.a;
                            foundRegular = true;
                        }
                        if (size.i && !foundFlagged) {
                            foundFlagged = true;
                            isFlagged = true;
                        }
                        if (foundRegular && foundFlagged) {
                            break;
                        }
                        i++;
                    }
                } else {
                    // Without a list, the single ad size supplies both the name and the flag.
                    String name = adSize.a;
                    boolean flagged = adSize.i;
                    isFlagged = flagged;
                    sizeName = name;
                }
                String infoLabel = null;
                Resources resources = signalSource.context.getResources();
                int heightPixels = 0;
                float density = 0.0f;
                int widthPixels = 0;
                DisplayMetrics displayMetrics;
                // If the resources or display metrics are missing, density, width and height stay
                // 0 and infoLabel stays null. A density of 0 later turns the pixel conversions
                // into sentinel values.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
                    density = displayMetrics.density;
                    widthPixels = displayMetrics.widthPixels;
                    heightPixels = displayMetrics.heightPixels;
                    infoLabel = signalSource.infoProvider.current().getLabel();
                }
                StringBuilder sb = new StringBuilder();
                zzq[] sizeList = adSize.g;
                if (sizeList != null) {
                    for (zzq size : sizeList) {
                        // Entries with i false are joined as widthxheight separated by "|".
                        // Entries with i true are left out and only set hasFlaggedSize.
                        if (!size.i) {
                            if (sb.length() != 0) {
                                sb.append("|");
                            }
                            int height = -1;
                            int width = size.e;
                            // A width of -1 is derived from f pixels divided by density, e.g. f
                            // 960 at density 3.0 gives 320. Without a density it stays -1.
                            if (width == -1) {
                                width = density != 0.0f ? (int) (((float) size.f) / density) : -1;
                            }
                            sb.append(width);
                            sb.append("x");
                            int declaredHeight = size.b;
                            // A height of -2 is derived from c divided by density, e.g. c 150 at
                            // density 3.0 gives 50. Without a density, -2 is kept. Any other
                            // declared height is used as is.
                            if (declaredHeight != -2) {
                                height = declaredHeight;
                            } else if (density != 0.0f) {
                                height = (int) (((float) size.c) / density);
                            } else {
                                height = -2;
                            }
                            sb.append(height);
                        } else {
                            hasFlaggedSize = true;
                        }
                    }
                    // If any flagged entry exists, 320x50 is put in front, with a separator if
                    // regular sizes were already written. For example, "300x250" first becomes
                    // "|300x250" and then "320x50|300x250".
                    if (hasFlaggedSize) {
                        if (sb.length() != 0) {
                            sb.insert(0, "|");
                        }
                        sb.insert(0, "320x50");
                    }
                }
                // Without a size list, the joined string is empty. requestParams.optionFlag is
                // passed through unchanged.
                return new AdSizeSignal(adSize, sizeName, isFlagged, sb.toString(), density, widthPixels, heightPixels, infoLabel, requestParams.optionFlag);
        }
    }
}
