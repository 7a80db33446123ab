/*
 * Gathers unrelated static helpers and an instance type whose int level picks the branch taken in
 * notifyListener. The statics cover guarded execution of work blocks with optional error and
 * cleanup callbacks, routing coroutine exceptions to registered services and the thread's
 * uncaught-exception handler, touch and geometry math, and bit-level parsing of audio frame
 * headers with the int tables declared at the top. The instance methods adapt task results,
 * strings, media durations and Tink key protos for the interfaces the class implements.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzgwy;
import com.microsoft.clarity.models.LogLevel;
import com.evnetia.recommendation.api.events.model.SdkParam;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

@SuppressLint({"NewApi"})
public final class MediaCodecTables implements TransportWriter, LifecycleListener, InvokerInfo, TransportReader, ListenerNotifier, PrivateKeyType, Extractor, UserMetadata {
    public static Context appContext;
    // Shared instances keyed by level; only level 11 changes what notifyListener does, and every
    // other level takes its default branch.
    public static final MediaCodecTables LEVEL_1 = new MediaCodecTables(1);
    public static final MediaCodecTables LEVEL_2 = new MediaCodecTables(2);
    // This and the other 14-entry bitrate tables are indexed by computeFrameLength with the 4-bit
    // bitrate index minus one, so indices 1 to 14 map to 0 to 13.
    public static final int[] aacBitrateTable = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] aacSampleRateTable = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] bitrateTable = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final int[] channelCountTable = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] frameSizeTable = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final String[] mimeTypeTable = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] mpegLayer1BitrateTable = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] mpegLayer2BitrateTable = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] mpegLayer3BitrateTable = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    // Fourteen per-frame sample counts read by parseAacHeader, whose index checks keep every read
    // within 0 to 13.
    public static final int[] mpegSampleRateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    // Indexed by the 2-bit rate field 0 to 2; computeFrameLength returns before reaching here when
    // that field is 3.
    public static final int[] sampleRateTable = {44100, 48000, 32000};
    public static final MediaCodecTables LEVEL_4 = new MediaCodecTables(4);
    public static final MediaCodecTables LEVEL_8 = new MediaCodecTables(8);
    public static final TableSelector SELECTOR_0 = new TableSelector(0);
    public static final TableSelector SELECTOR_1 = new TableSelector(1);
    public static final MediaCodecTables LEVEL_11 = new MediaCodecTables(11);
    public static final TableSelector SELECTOR_2 = new TableSelector(2);
    public static final TableSelector SELECTOR_3 = new TableSelector(3);
    public static final TableSelector SELECTOR_4 = new TableSelector(4);
    public static final MediaCodecTables LEVEL_15 = new MediaCodecTables(15);
    public static final TableSelector SELECTOR_5 = new TableSelector(5);
    public static final MediaCodecTables LEVEL_17 = new MediaCodecTables(17);
    public static final MediaCodecTables LEVEL_18 = new MediaCodecTables(18);
    public static final NoOpHandler DEFAULT_HANDLER = new NoOpHandler();
    public static final MediaCodecTables LEVEL_20 = new MediaCodecTables(20);
    public static ClarityState state = ClarityState.UNKNOWN;
    public static SdkParam sdkParam;
    // Fixed at construction and read only by notifyListener.
    public final int level;

    public MediaCodecTables(int level) {
        this.level = level;
    }

    public static void runOnUiThread(Block block, Callback callback, WebViewCleanupAction webViewCleanupAction, int mask) {
        // Bit 8 of mask drops the cleanup action; the block runs immediately through invokeSafely,
        // with errors handed to callback and never rethrown.
        invokeSafely(block, false, callback, (mask & 8) != 0 ? null : webViewCleanupAction);
    }

    public static boolean runOnUiThreadSafely$default(Block block, Callback callback, ThreadHelper.WorkItem workItem, int mask) {
        ClarityConfig clarityConfig = null;
        // Bits 4 and 8 of mask clear callback and workItem before they are bundled.
        if ((mask & 4) != 0) {
            callback = null;
        }
        if ((mask & 8) != 0) {
            workItem = null;
        }
        NullChecks.checkParameter(block, "logic");
        try {
            clarityConfig = ClarityConfigHolder.config;
        } catch (Exception e) {
            // proceed without a config when it is not available
        }
        // The block, callback and work item are bundled into one UiThreadWork that
        // PerfTracker.trace runs under this label, and its result is cast to Boolean.
        return (Boolean) PerfTracker.trace("Clarity_UIThreadWork", clarityConfig, new UiThreadWork(block, callback, workItem));
    }

    // Returns true when block finishes and false when it throws with rethrow off. onError sees the
    // exception first; if onError itself throws, that second exception is only logged when Error
    // logging is on, and handling of the first goes on. onFinally runs on every path, the rethrow
    // included.
    public static boolean invokeSafely(Block block, boolean rethrow, Callback onError, Block onFinally) {
        NullChecks.checkParameter(block, "logic");
        try {
            block.invoke();
            return true;
        } catch (Exception e) {
            if (onError != null) {
                try {
                    onError.invoke(e);
                } catch (Exception e2) {
                    LogLevel logLevel = ClarityLogger.level;
                    String message = e2.getMessage();
                    if (ClarityLogger.isEnabled(LogLevel.Error)) {
                        ClarityLogger.log(message);
                    }
                }
            }
            if (rethrow) {
                throw e;
            }
            return false;
        } finally {
            if (onFinally != null) {
                onFinally.invoke();
            }
        }
    }

    // Example: clampFloat(1.5f, 0f, 1f) gives 1f, and a value already inside the range comes back
    // unchanged.
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final void unregisterViewModel(DisposableItem disposableItem, BaseViewModel baseViewModel) {
        NullChecks.checkParameter(baseViewModel, "vm");
        baseViewModel.disposables.remove(disposableItem);
    }

    public static final EnumSetWrapper createEnumSet(Enum[] entries) {
        NullChecks.checkParameter(entries, "entries");
        return new EnumSetWrapper(entries);
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    // Offers th to each registered service in turn; ExceptionSuccessfullyProcessed from any
    // service ends handling at once. Other throwables from a service are reported to the current
    // thread's uncaught handler, wrapped with th suppressed unless they are th itself, and the
    // loop continues. After all services, th reaches the handler again, so it can be delivered
    // more than once.
    public static final void handleCoroutineException(SessionScope sessionScope, Throwable th) {
        for (ServiceInterface serviceInterface : ServiceRegistry.services) {
            try {
                serviceInterface.handleException(sessionScope, th);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable th2) {
                Throwable reported;
                if (th == th2) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    ExceptionUtils.addSuppressed(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // Attaching the diagnostic record is best-effort; a failure there must not keep th
            // from reaching the handler below.
            ExceptionUtils.addSuppressed(th, new DiagnosticCoroutineContextException(sessionScope));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    public static void calculatePinchMidpoint(PointF pointF, MotionEvent motionEvent) {
        // Needs exactly two pointers; with one or three the point is left as it was. Example:
        // pointers at (0,0) and (100,50) give (50,25).
        if (motionEvent.getPointerCount() == 2) {
            float x = motionEvent.getX(0);
            float sumX = motionEvent.getX(1) + x;
            float y = motionEvent.getY(0);
            pointF.set(sumX / 2.0f, (motionEvent.getY(1) + y) / 2.0f);
        }
    }

    public static final IntRect toRect(GeometryRect geometryRect) {
        // Math.round rounds halves upward: a left of 1.5 becomes 2, and -1.5 becomes -1.
        return new IntRect(Math.round(geometryRect.left), Math.round(geometryRect.top), Math.round(geometryRect.right), Math.round(geometryRect.bottom));
    }

    // Reads fields in a fixed order, each read advancing bitReader, so it must start at the
    // beginning of the header. Returns the sample rate, the total frame size and the per-frame
    // sample count.
    public static AacHeader parseAacHeader(BitReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // 65535 in the 16-bit size acts as an escape: the real size follows in 24 bits and the
        // header counts as 7 bytes instead of 4. Example: a size of 1000 with no escape gives
        // totalSize 1004.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // When the first 16-bit word equals 44097, two more bytes are added to the total.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A value of 3 starts a variable-length field: 2 bits are consumed per round for as long
        // as the following flag bit is set.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readBoolean());
        }
        int sequenceCounter = bitReader.readBits(10);
        if (bitReader.readBoolean() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate = 44100;
        if (bitReader.readBoolean()) {
            sampleRate = 48000;
        }
        int frameRateIndex = bitReader.readBits(4);
        int[] sampleCounts = mpegSampleRateTable;
        int sampleCount;
        // At 44100 only index 13 has a count (2048); at 48000 indices 0 to 13 are looked up; every
        // other case yields 0, which also keeps reads inside the 14-entry table.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCounts[13];
        } else if (sampleRate != 48000 || frameRateIndex >= 14) {
            sampleCount = 0;
        } else {
            sampleCount = sampleCounts[frameRateIndex];
            // some frame rates add an extra sample on certain positions of a five-frame sequence
            int position = sequenceCounter % 5;
            // Example at 48000: index 3 (1601) becomes 1602 at positions 1, 3 and 4; index 8 (800)
            // gains one at positions 1 to 4; index 11 (400) only at 2 and 4; position 0 never
            // adds.
            if (position == 1 || position == 3) {
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            } else if (position == 2) {
                if (frameRateIndex == 8 || frameRateIndex == 11) {
                    sampleCount++;
                }
            } else if (position == 4) {
                if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                    sampleCount++;
                }
            }
        }
        return new AacHeader(sampleRate, totalSize, sampleCount);
    }

    // Returns the frame length in bytes for a 32-bit header, or -1 when a check fails: the top 11
    // bits must all be set, and version 1, layer 0, bitrate index 0 or 15 and rate index 3 are
    // rejected.
    public static int computeFrameLength(int header) {
        if ((header & -2097152) == -2097152) {
            int version = (header >>> 19) & 3;
            if (version != 1) {
                int layer = (header >>> 17) & 3;
                int bitrateIndex;
                if (layer != 0 && (bitrateIndex = (header >>> 12) & 15) != 0 && bitrateIndex != 15) {
                    int sampleRateIndex = (header >>> 10) & 3;
                    if (sampleRateIndex == 3) {
                        return -1;
                    }
                    int tableIndex = bitrateIndex - 1;
                    int sampleRate = sampleRateTable[sampleRateIndex];
                    // Version 2 halves the base rate and version 0 quarters it, so 44100 becomes
                    // 22050 or 11025.
                    if (version == 2) {
                        sampleRate /= 2;
                    } else if (version == 0) {
                        sampleRate /= 4;
                    }
                    int padding = (header >>> 9) & 1;
                    // Layer 3 counts in 4-byte units. Example: version 3, bitrate index 1, rate
                    // index 0, no padding gives 32000*12/44100 = 8 by integer division, then 8*4 =
                    // 32 bytes.
                    if (layer == 3) {
                        int[] layerTable = version == 3 ? mpegLayer1BitrateTable : mpegLayer2BitrateTable;
                        return (((layerTable[tableIndex] * 12) / sampleRate) + padding) * 4;
                    }
                    // For version 3, layer 2 reads mpegLayer3BitrateTable and layer 1 reads
                    // aacBitrateTable; all other versions share bitrateTable.
                    int bitrate = version == 3 ? layer == 2 ? mpegLayer3BitrateTable[tableIndex] : aacBitrateTable[tableIndex] : bitrateTable[tableIndex];
                    if (version == 3) {
                        return MultiTypeHandler.scaleAndOffset(bitrate, 144, sampleRate, padding);
                    }
                    // Outside version 3 the multiplier depends on layer: 72 for layer 1, 144 for
                    // layer 2.
                    return MultiTypeHandler.scaleAndOffset(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
                }
            }
        }
        return -1;
    }

    // Only the listed indices have a value, with 6 and 18 sharing one; any other, such as 0 or 13,
    // throws IllegalArgumentException.
    public static int getBitrateForIndex(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Writes seven bytes: four fixed bytes, then frameSize as 24-bit big-endian. Example: 70000
    // gives 1, 17, 112; bits above the low 24 are dropped.
    public static void writeAdtsHeader(int frameSize, AdtsBuffer adtsBuffer) {
        adtsBuffer.reserve(7);
        byte[] data = adtsBuffer.data;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((frameSize >> 16) & 255);
        data[5] = (byte) ((frameSize >> 8) & 255);
        data[6] = (byte) (frameSize & 255);
    }

    @Override
    public Object getStringResult(StringResult result) {
        String str = result.primary();
        if (str == null) {
            str = result.fallback();
            if (str == null) {
                return "";
            }
        }
        return str;
    }

    @Override
    public Object toFloat(Object o) {
        // Any object that isn't a TimedMediaBase throws ClassCastException here.
        TimedMediaBase mediaData = (TimedMediaBase) o;
        return Float.valueOf(mediaData.getDuration());
    }

    @Override
    public ConfigKeyNames parseKey(final SerializedKey key) throws GeneralSecurityException {
        SerializedKeyProto serialized = (SerializedKeyProto) key;
        final KeySerialization keySerialization = AesEaxSerialization.serialization;
        if (!serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(serialized.value, ProtoExtensionRegistry.EMPTY);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            final KeyBuilder keyBuilder = new KeyBuilder();
            keyBuilder.setIvSize(keyProto.getParams().getIvSize());
            keyBuilder.setTagSize(keyProto.getKeyFormat().getTagSize());
            // Validation runs before the prefix is set and the parameters are built, so bad sizes
            // fail before any key bytes are copied.
            keyBuilder.validate();
            keyBuilder.prefix = AesEaxSerialization.parsePrefix(serialized.prefix);
            final AesEaxParams parameters = keyBuilder.build();
            final KeyCreator keyCreator = new KeyCreator();
            keyCreator.secretBytes = null;
            keyCreator.idRequirement = null;
            keyCreator.parameters = parameters;
            keyCreator.secretBytes = KeyBytes.copyFrom(keyProto.getParams().getKeyValue());
            keyCreator.idRequirement = serialized.idRequirement;
            return keyCreator.create();
        } catch (zzgwy e) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public KmsEnvelopeKey parseParameters(final SerializedParameters parameters) throws GeneralSecurityException {
        final KeySerialization keySerialization = KmsEnvelopeSerialization.serialization;
        final UserSettingsMessage proto = parameters.proto;
        if (!proto.getName().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + proto.getName());
        }
        KmsEnvelopeKeyFormatProto keyFormat;
        try {
            keyFormat = KmsEnvelopeKeyFormatProto.parseFrom(proto.getPayload(), ProtoExtensionRegistry.EMPTY);
        } catch (zzgwy e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
        return KmsEnvelopeSerialization.parseParameters(keyFormat);
    }

    @Override
    public Object createQueue() {
        return new ArrayDeque();
    }

    @Override
    public Object then(final TaskResult task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: ".concat(String.valueOf(task.getException()));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public void notifyListener(Object o) {
        // Level 11 treats o as a VideoAdListener and every other level treats it as a
        // KeepNoteMainActivity, so o must match the instance's level or the cast fails.
        switch (this.level) {
            case 11:
                ((VideoAdListener) o).onAdCompleted();
                return;
            default:
                ((KeepNoteMainActivity) o).gotoMagic();
                return;
        }
    }
}
