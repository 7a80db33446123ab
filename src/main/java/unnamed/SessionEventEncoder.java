/*
 * Encodes a SessionEvent by writing its three values through the encoder context, each under a
 * descriptor of the same name, in a fixed order. The shared INSTANCE and its descriptors hold no
 * per-call state.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SESSION_SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object context) throws IOException {
        // Passing anything but a SessionEvent and an ObjectEncoderContext throws
        // ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(PERFORMANCE_KEY, sessionEvent.performance);
        objectEncoderContext.add(CRASHLYTICS_KEY, sessionEvent.crashlytics);
        objectEncoderContext.add(SESSION_SAMPLING_RATE_KEY, sessionEvent.sessionSamplingRate);
    }
}
