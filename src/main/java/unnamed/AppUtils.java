/*
 * Gathers unrelated static helpers: number formatting and parsing, byte escaping, an int binary
 * search, a permission check that also consults app ops, and cached package-manager feature
 * lookups. It also implements several single-method interfaces in one class. Instances differ only
 * by the kind integer; dispatchClose branches on it to choose how a request is closed, while the
 * other interface methods ignore it. The three feature checks store their first answer in static
 * Boolean fields, so later calls reuse it and do not repeat the lookup with the Context they are
 * given.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.common.proguard.SideEffectFree;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.BadgeModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.api.common.StatModel;
import com.evnetia.androidside.api.login.LoginModel;
import com.evnetia.androidside.api.login.RegisterResponse;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class AppUtils implements Mapper, Acceptor, Closer, Ranker, ConstructorProvider {
    public static Boolean cachedFeatureG;
    public static Boolean cachedFeatureH;
    public static Boolean cachedFeatureI;
    public static Boolean servicesUpdaterCache;
    public static Boolean googleFeatureCache;
    public static Boolean watchFeatureCache;
    /**
     * Selects the branch in dispatchClose: 6 releases the request, 7 closes it, and any other
     * value treats it as a Pending.Handle.
     */
    public final int kind;

    /**
     * Preallocated instances, one per kind value; instances with equal kinds behave identically,
     * so one shared object per kind suffices.
     */
    public static final AppUtils KIND_4 = new AppUtils(4), KIND_5 = new AppUtils(5), KIND_6 = new AppUtils(6), KIND_7 = new AppUtils(7), KIND_8 = new AppUtils(8);
    /**
     * Zero-length arrays hold no elements to change, so one shared instance of each can be reused
     * freely.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final IntKey ZERO_INT_KEY = new IntKey(0), TWO_INT_KEY = new IntKey(2);
    public static final AppUtils KIND_11 = new AppUtils(11);
    public static final AppUtils KIND_12 = new AppUtils(12);
    public static final AppUtils KIND_13 = new AppUtils(13);
    public static final AppUtils KIND_14 = new AppUtils(14);
    public static final Entry[] EMPTY_ARRAY = new Entry[0];

    public AppUtils(int kind) {
        this.kind = kind;
    }

    public static final ViewBase copyVector(ViewBase base) {
        // The new vector's own size drives the loop, so base must have at least that many elements
        // or base.get fails.
        ViewBase copy = base.newVector();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(i, base.get(i));
        }
        return copy;
    }

    public static final int minDimension(int[] bounds) {
        // Returns the smaller of entries 2 minus 0 and 3 minus 1; for {0, 0, 100, 40} that is
        // min(100, 40) = 40.
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    // First float in the high 32 bits, second in the low 32 bits.
    public static final long packFloatPair(float first, float second) {
        // The mask keeps the int-to-long widening of second from sign-extending into the high
        // half, which holds first's raw bits.
        long packed = (long) Float.floatToRawIntBits(second) & 4294967295L | (long) Float.floatToRawIntBits(first) << 32;
        int stable = FloatPair.stable;
        return packed;
    }

    public static final Wrapper findOutermostNode(Wrapper outerMeasurablePlaceable) {
        // Climbs from this node through each parent's lookahead root until a parent has none, then
        // returns that node's outer lookahead delegate, failing if it is null.
        LayoutNode layoutNode = outerMeasurablePlaceable.coordinator.layoutNode;
        while (true) {
            LayoutNode firstParent = layoutNode.parent();
            if ((firstParent != null ? firstParent.lookaheadRoot : null) == null) {
                Wrapper delegate = layoutNode.nodes.outerCoordinator.lookaheadDelegate();
                Intrinsics.checkNotNull(delegate);
                return delegate;
            }
            LayoutNode secondParent = layoutNode.parent();
            Intrinsics.checkNotNull(secondParent != null ? secondParent.lookaheadRoot : null);
            LayoutNode parent = layoutNode.parent();
            Intrinsics.checkNotNull(parent);
            layoutNode = parent.lookaheadRoot;
            Intrinsics.checkNotNull(layoutNode);
        }
    }

    // Searches the first key entries of keys; returns the index, or the inverted insertion point.
    public static final int binarySearchInts(int key, int value, int[] keys) {
        int low = 0;
        // key is the number of leading entries searched, and value is the target; those entries
        // must be sorted ascending, and with duplicates any matching index may be returned.
        int high = key - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) low = mid + 1;
            else if (midVal <= value) return mid;
            else high = mid - 1;
        }
        // Not found yields the bitwise complement of the insertion point: keys {2, 5, 9}, key 3,
        // value 6 ends with low 2 and returns -3, and ~(-3) gives back 2.
        return ~low;
    }

    public static int checkPermissionCompat(Context context, String permission) {
        int callingPid = android.os.Process.myPid();
        int callingUid = android.os.Process.myUid();
        String callingPackage = context.getPackageName();
        // The plain permission check comes first; a denial there ends the method before any app op
        // is examined.
        int permissionResult = context.checkPermission(permission, callingPid, callingUid);
        if (permissionResult == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsHelper.permissionToAppOp(permission);
        // A permission with no app op is granted once the plain check has passed.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Without a package name, the first package sharing the uid stands in, and a uid with no
        // packages is denied.
        if (callingPackage == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(callingUid);
            if (packageNames == null || packageNames.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            callingPackage = packageNames[0];
        }
        int mode;
        int selfUid = android.os.Process.myUid();
        String selfName = context.getPackageName();
        boolean b = (selfUid == callingUid) && Objects.equals(selfName, callingPackage);
        // The silent proxy note is used unless the caller is this app's own uid and package on API
        // 29 or later; in that case the op is checked for the binder caller and, if allowed, again
        // for this uid.
        if (!b || Build.VERSION.SDK_INT < 29) {
            AppOpsManager appOps = (AppOpsManager) AppOpsHelper.getServiceOf(context, AppOpsManager.class);
            mode = AppOpsHelper.noteProxyOpSilently(appOps, op, callingPackage);
        } else {
            AppOpsManager appOps = AppOpsCompat.getManager(context);
            mode = AppOpsCompat.checkOp(appOps, op, Binder.getCallingUid(), callingPackage);
            if (mode == AppOpsManager.MODE_ALLOWED) {
                mode = AppOpsCompat.checkOp(appOps, op, callingUid, AppOpsCompat.callingPackage(context));
            }
        }
        // -2: denied by the app op
        return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : -2;
    }

    public static final boolean isEqualInt(int key, int value) {
        return key == value;
    }

    public static String escapeByteString(ByteSequence byteSequence) {
        // Printable ASCII is copied as is, the common control characters and quotes get C-style
        // backslash escapes, and every other byte becomes a three-digit octal escape.
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte b = byteSequence.byteAt(i);
            switch (b) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case 7:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    // Bytes are signed, so 128 to 255 arrive negative, fail this range test and go
                    // to the octal branch.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // three-digit octal escape
                        sb.append('\\');
                        // The top digit is masked to two bits because a negative byte is
                        // sign-extended; byte -1 yields digits 3, 7, 7, giving the escape
                        // backslash-377.
                        sb.append((char) ((b >>> 6 & 3) + '0'));
                        sb.append((char) ((b >>> 3 & 7) + '0'));
                        sb.append((char) ((b & 7) + '0'));
                    }
            }
        }
        return sb.toString();
    }

    public static final long parseColorArgb(String str) {
        Object m;
        try {
            // Color.parseColor rejects unknown strings by throwing; any throwable is captured as a
            // failure result instead of escaping.
            m = new TimeFormat(ColorConverter.toLong(Color.parseColor(str)));
        } catch (Throwable e) {
            m = ResultKt.createFailure(e);
        }
        // A failure becomes null, so a bad string returns Defaults.DEFAULT_LONG rather than
        // throwing.
        if (m instanceof Result.Failure) m = null;
        TimeFormat timeFormat = (TimeFormat) m;
        return timeFormat != null ? timeFormat.value : Defaults.DEFAULT_LONG;
    }

    public static String modeToString(int i) {
        // Values outside 0 to 2 are shown with their number, for example 5 becomes
        // Invalid(value=5).
        return isSameInt(i, 0) ? "Blocking" : isSameInt(i, 1) ? "Optional" : isSameInt(i, 2) ? "Async" : "Invalid(value=" + i + ')';
    }

    public static final boolean isSameInt(int key, int value) {
        return key == value;
    }

    public static final String floatToString(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0.0f ? "-Infinity" : "Infinity";
        // digits is always 1, so results are rounded half up to one decimal place and the
        // String.valueOf(int) branch is not reached.
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, digits);
        float scaled = value * factor;
        int truncated = (int) Math.floor(scaled);
        // Example: 2.36 scales to 23.6, floors to 23, and the fraction 0.6 rounds it up to 24,
        // giving 2.4; -2.36 floors to -24 with fraction 0.4 and also gives -2.4.
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    // Converts the long as an unsigned value.
    public static final double longToDouble(long value) {
        // The top 53 bits convert to a double exactly and are scaled back by 2048 = 2^11, then the
        // low 11 bits are added, so -1L reads as 2^64 - 1 (about 1.8446744073709552E19).
        return ((double) (value >>> 11)) * 2048.0d + ((double) (value & 2047));
    }

    // Formats the long as an unsigned value in the given radix.
    public static final String unsignedLongToString(int radix, long value) {
        if (value >= 0) {
            RadixChecks.checkRadix(radix);
            String radixString = Long.toString(value, radix);
            Intrinsics.checkNotNullExpressionValue(radixString, "toString(...)");
            return radixString;
        }
        // A negative long is read as unsigned: halving it with an unsigned shift, dividing and
        // doubling gives a quotient that is at most one too small, and the remainder check below
        // corrects it.
        long div2 = (value >>> 1) / ((long) radix) << 1;
        long rem2 = value - (div2 * ((long) radix));
        if (rem2 >= (long) radix) {
            rem2 -= (long) radix;
            ++div2;
        }
        RadixChecks.checkRadix(radix);
        String radixString2 = Long.toString(div2, radix);
        Intrinsics.checkNotNullExpressionValue(radixString2, "toString(...)");
        RadixChecks.checkRadix(radix);
        String radixString3 = Long.toString(rem2, radix);
        Intrinsics.checkNotNullExpressionValue(radixString3, "toString(...)");
        // The remainder is below radix, so it is one digit. Example: -1L in radix 10 gives
        // quotient 1844674407370955161 and remainder 5, so the result is 18446744073709551615.
        return radixString2.concat(radixString3);
    }

    @Override
    public Constructor findFlacConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection lets this compile and run without the FLAC extension on the classpath; a
        // missing class or method surfaces as one of the declared exceptions.
        Method isFlacLibraryAvailableMethod = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]);
        Object isFlacLibraryAvailable = isFlacLibraryAvailableMethod.invoke(null, new Object[0]);
        // The library must report itself available; only then is the extractor's int-argument
        // constructor returned, otherwise null.
        if (Objects.equals(isFlacLibraryAvailable, true)) return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        else return null;
    }

    @Override
    public int rankCodec(Object codecInfo) {
        final CodecInfo codec = (CodecInfo) codecInfo;
        Pattern pattern = Patterns.pattern;
        String codecName = codec.name;
        int rank = 1;
        // Names starting with either software-codec prefix rank 1. Any other codec ranks 0, except
        // that below SDK 26 the one named MTK raw decoder ranks -1.
        if (!codecName.startsWith("OMX.google") && !codecName.startsWith("c2.android")) {
            if (Util.SDK_INT < 26) {
                if (!codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                rank = -1;
            } else {
                rank = 0;
            }
        }
        return rank;
    }

    @Override
    public void accept(Object payload, Callback onConsumed) {
        Payload item = (Payload) payload;
    }

    @Override
    public Object apply(Object request) {
        final RegisterResponse response = (RegisterResponse) request;
        // Unwraps the response's data as the result; a null response or null data fails
        // immediately instead of passing null downstream.
        Intrinsics.checkNotNullParameter(response, "it");
        final LoginModel loginResponse = response.getData();
        Intrinsics.checkNotNull(loginResponse);
        return loginResponse;
    }

    @Override
    public void dispatchClose(Object request) {
        switch (kind) {
            case 6: {
                final Releasable source = (Releasable) request;
                source.release();
                return;
            }
            case 7: {
                final Closeable2 closeable = (Closeable2) request;
                closeable.close();
                return;
            }
        }
        final Pending.Handle handler = (Pending.Handle) request;
        // Calling getClass dereferences the handle, so a null request throws here; a request of
        // the wrong type fails at the cast above.
        handler.getClass();
    }

    public static boolean isTaboolaPackage(String packageName) {
        // Accepts a non-empty name containing either of the two base package strings, unless it
        // also contains one of the two excluded sub-package strings.
        return !TextUtils.isEmpty(packageName) &&
            ((packageName.contains("com.taboola.android") || packageName.contains("com.taboola.lightnetwork"))
            && !packageName.contains("com.taboola.android.plus") && !packageName.contains("com.taboola.android.vertical"));
    }

    @TargetApi(21)
    public static boolean hasCnGoogleFeature(Context context) {
        // The result is stored on first call and reused afterwards; the Context of later calls is
        // not consulted.
        if (googleFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            googleFeatureCache = packageManager.hasSystemFeature("cn.google");
        }
        return googleFeatureCache;
    }

    @SideEffectFree
    @TargetApi(20)
    public static boolean isWatch(Context context) {
        PackageManager pm = context.getPackageManager();
        // The package manager is fetched on every call, but the feature query runs only when the
        // cache is still empty.
        if (watchFeatureCache == null) watchFeatureCache = pm.hasSystemFeature("android.hardware.type.watch");
        return watchFeatureCache;
    }

    @TargetApi(26)
    public static boolean shouldUseLegacyPath(Context context) {
        // && binds tighter than ||, so this is (watch and SDK below 24) or (the cn.google feature
        // and not a pre-release, or a supported preview).
        return isWatch(context) && Build.VERSION.SDK_INT < 24 || hasCnGoogleFeature(context) && (!Platform.isPreRelease() || Platform.isSupportedPreview());
    }

    public static boolean hasGoogleServicesUpdater(Context context) {
        if (servicesUpdaterCache == null) {
            PackageManager pm = context.getPackageManager();
            // Both system features must be present; the combined answer is cached once for the
            // process.
            servicesUpdaterCache = pm.hasSystemFeature("com.google.android.feature.services_updater") && pm.hasSystemFeature("cn.google.services");
        }
        return servicesUpdaterCache;
    }
}
