/*
 * Holds a sample source, a listener, a sample buffer and an optional session for recording
 * samples. The inner collector turns each incoming sample into a session request tied to this
 * recorder's buffer, and it records only while a session is set.
 */
package unnamed;

import java.util.ArrayList;

public final class Recorder {
    /**
     * Inner class, so each collector reads the session and buffer of its enclosing Recorder at the
     * moment each sample arrives.
     */
    public final class SampleCollector implements SampleSink {
        public final ArrayList samples;

        public SampleCollector() {
            samples = new ArrayList();
        }

        @Override
        public final void addSample(int sample) {
            // Every request gets the same default packet position; the sample value alone varies.
            long packetPosition = SampleDefaults.defaultPosition;
            Recorder recorder = Recorder.this;
            SessionManager sessionManagerOrNull = recorder.session;
            // Samples arriving while no session is set are discarded, not queued.
            if (sessionManagerOrNull != null) {
                samples.add(sessionManagerOrNull.new Request(sample, packetPosition, recorder.buffer));
            }
        }
    }

    public interface Controller {
        void cancel();

        void start();
    }

    public final SampleSource source;
    public final Function1<SampleSink, Unit> listener;
    public final SampleBuffer buffer;

    /**
     * Mutable and initially null; setting it enables sample collection.
     */
    public SessionManager session;

    public Recorder() {
        this(null, null);
    }

    public Recorder(SampleSource source, Function1<? super SampleSink, Unit> listener) {
        this.source = source;
        // The cast narrows the wildcard type so it can be stored; the listener may be null, as
        // with the no-argument constructor.
        this.listener = (Function1<SampleSink, Unit>) listener;
        this.buffer = new SampleBuffer();
    }
}
