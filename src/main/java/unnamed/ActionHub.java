package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.prebid.mobile.LogUtil;

/**
 * The kind field picks which branch apply() and invoke() take. One instance therefore serves
 * several unrelated roles.
 */
public final class ActionHub implements TransformerHost.Transformer, NegativeClickListener, JsonParsers.JsonParser, Converters.ObjectConverter, Decoders.ProtoDecoder, ActionConsumer, Et {
    // Selects which behaviour apply() and invoke() perform.
    public final int kind;

    public ActionHub(int i) {
        this.kind = i;
    }

    public ActionHub(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
    }

    public ActionHub(int i, Object obj, Object obj2) {
        this.kind = i;
    }

    public ActionHub(ReceiverBase.Event event, int i) {
        this.kind = 9;
    }

    /**
     * Only an identity on the right is dropped. An identity on the left still produces a chain.
     */
    public static Modifier2 compose(Modifier2 modifier2, Modifier2 modifier22) {
        if (modifier22 == Modifier2.Identity.INSTANCE) {
            return modifier2;
        }
        return new ModifierChain(modifier2, modifier22);
    }

    /**
     * Subtracts f2, scales by f3, then adds f4. For example, (5, 1, 2, 3) gives (5 - 1) * 2 + 3 =
     * 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.E0(i) + i2 + i3 + i4;
    }

    /**
     * The value is appended after the prefix. For example, (42, "id=") gives "id=42".
     */
    public static String concatLong(long j, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    /**
     * A null Uri is appended as the text "null" by StringBuilder.
     */
    public static String concatUri(Uri uri, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(uri);
        return sb.toString();
    }

    /**
     * Always yields exactly one DefaultService. Any failure while building it is rethrown as
     * ServiceConfigurationError, the error type ServiceLoader uses.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceInterface[]{new DefaultService()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * No separator is added between the time and the message, so str must supply one.
     */
    public static void appendTimeAndMessage(long j, String str, StringBuilder sb) {
        sb.append((Object) TimeFormat.format(j));
        sb.append(str);
    }

    /**
     * The builder is changed in place. Its earlier content is kept ahead of the stack trace.
     */
    public static void logStackTrace(Exception exc, StringBuilder sb, String str) {
        sb.append(Log.getStackTraceString(exc));
        LogUtil.b(str, sb.toString());
    }

    /**
     * If both keys are equal, the second put wins and num is lost.
     */
    public static void putPair(HashMap hashMap, String str, Integer num, int i, String str2) {
        hashMap.put(str, num);
        hashMap.put(str2, Integer.valueOf(i));
    }

    public static int computeVarintSize(int i, int i2, int i3, int i4) {
        return CodedOutput.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind other than 3 is treated as a CueData serialization.
        switch (this.kind) {
            case 3:
                return ((EP) obj).g().getClass().getSimpleName();
            default:
                // Serializes the cue into a Bundle, including its supported text spans.
                CueData cueData = (CueData) obj;
                // Fails with NullPointerException on null input before any bundle is built.
                cueData.getClass();
                Bundle bundle = new Bundle();
                CharSequence charSequence = cueData.text;
                if (charSequence != null) {
                    bundle.putCharSequence(CueData.TEXT, charSequence);
                    // Spans are collected only from Spanned text. Plain text is stored without
                    // them.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String str = SpanConverter.TAG;
                        ArrayList arrayList = new ArrayList();
                        UrlSpanData[] urlSpanDataArr = (UrlSpanData[]) spanned.getSpans(0, spanned.length(), UrlSpanData.class);
                        int length = urlSpanDataArr.length;
                        for (int i = 0; i < length; i++) {
                            UrlSpanData urlSpanData = urlSpanDataArr[i];
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(UrlSpanData.URL_KEY, urlSpanData.url);
                            bundle2.putInt(UrlSpanData.TYPE_KEY, urlSpanData.type);
                            // The type codes 1, 2 and 3 tell URL, foreground and image spans apart
                            // in the span list.
                            arrayList.add(SpanConverter.toBundle(spanned, urlSpanData, 1, bundle2));
                        }
                        ForegroundSpanData[] foregroundSpanDataArr = (ForegroundSpanData[]) spanned.getSpans(0, spanned.length(), ForegroundSpanData.class);
                        int length2 = foregroundSpanDataArr.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            ForegroundSpanData foregroundSpanData = foregroundSpanDataArr[i2];
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt(ForegroundSpanData.COLOR_KEY, foregroundSpanData.color);
                            bundle3.putInt(ForegroundSpanData.STYLE_KEY, foregroundSpanData.style);
                            bundle3.putInt(ForegroundSpanData.POSITION_KEY, foregroundSpanData.position);
                            arrayList.add(SpanConverter.toBundle(spanned, foregroundSpanData, 2, bundle3));
                        }
                        ImageSpanMarker[] imageSpanMarkerArr = (ImageSpanMarker[]) spanned.getSpans(0, spanned.length(), ImageSpanMarker.class);
                        int length3 = imageSpanMarkerArr.length;
                        for (int i3 = 0; i3 < length3; i3++) {
                            // Image markers carry no extra fields, so no extra bundle is passed.
                            arrayList.add(SpanConverter.toBundle(spanned, imageSpanMarkerArr[i3], 3, null));
                        }
                        // The spans key is written only when at least one span exists, so its
                        // absence means no spans.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(CueData.SPANS, arrayList);
                        }
                    }
                }
                // These fields are always written, even when the text is null.
                bundle.putSerializable(CueData.TEXT_ALIGNMENT, cueData.textAlignment);
                bundle.putSerializable(CueData.MULTI_ROW_ALIGNMENT, cueData.multiRowAlignment);
                bundle.putFloat(CueData.LINE, cueData.line);
                bundle.putInt(CueData.LINE_TYPE, cueData.lineType);
                bundle.putInt(CueData.LINE_ANCHOR, cueData.lineAnchor);
                bundle.putFloat(CueData.POSITION, cueData.position);
                bundle.putInt(CueData.POSITION_ANCHOR, cueData.positionAnchor);
                bundle.putInt(CueData.TEXT_SIZE_TYPE, cueData.textSizeType);
                bundle.putFloat(CueData.TEXT_SIZE, cueData.textSize);
                bundle.putFloat(CueData.SIZE, cueData.size);
                bundle.putFloat(CueData.BITMAP_HEIGHT, cueData.bitmapHeight);
                bundle.putBoolean(CueData.WINDOW_COLOR_SET, cueData.windowColorSet);
                bundle.putInt(CueData.WINDOW_COLOR, cueData.windowColor);
                bundle.putInt(CueData.VERTICAL_TYPE, cueData.verticalType);
                bundle.putFloat(CueData.SHEAR_DEGREES, cueData.shearDegrees);
                Bitmap bitmap = cueData.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument is ignored. A failed compression
                    // fails the state check instead of storing an empty image.
                    Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(CueData.BITMAP, byteArrayOutputStream.toByteArray());
                }
                return bundle;
        }
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        return JsonParsers.parse(jsonReader);
    }

    @Override
    public final void onNegativeClick() {
        Logger2.tag("Negative").d("Negative clicked");
    }

    @Override
    public final Object decodeEvent(EncodedEvent encodedEvent) {
        return TransportRegistrar.b(encodedEvent);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 updates before invalidating. Kind 2 only resets. The remaining kinds just throw
        // on a null ReceiverBase.
        switch (this.kind) {
            case 1:
                Presenter presenter = (Presenter) obj;
                presenter.update();
                presenter.invalidate();
                return;
            case 2:
                ((Presenter) obj).reset();
                return;
            case 8:
                ((ReceiverBase) obj).getClass();
                return;
            case 9:
                ((ReceiverBase) obj).getClass();
                return;
            default:
                ((ReceiverBase) obj).getClass();
                return;
        }
    }
}
