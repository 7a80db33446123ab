/*
 * Base for PCM processors that tracks pending and active stream formats and a reusable output
 * buffer, leaving format negotiation to onConfigure. configure records new formats, but they take
 * effect only when flush runs. Subclasses fill buffers through replaceOutputBuffer and consumers
 * drain them through getOutput. reset puts every format back to NOT_SET and drops the buffer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdx;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements PcmAudioProcessor {
    public StreamFormat activeInputFormat;
    public StreamFormat activeOutputFormat;
    public ByteBuffer buffer = PcmAudioProcessor.EMPTY_BUFFER;
    public boolean inputEnded;
    public StreamFormat inputFormat = StreamFormat.NOT_SET;
    public StreamFormat outputFormat;
    public ByteBuffer outputBuffer = PcmAudioProcessor.EMPTY_BUFFER;

    public BaseAudioProcessor() {
        StreamFormat notSet = StreamFormat.NOT_SET;
        this.outputFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
    }

    @Override // unnamed.PcmAudioProcessor
    public final StreamFormat configure(StreamFormat format) throws zzdx {
        this.inputFormat = format;
        this.outputFormat = onConfigure(format);
        // A subclass signals that it has nothing to do by returning NOT_SET from onConfigure. The
        // caller then gets NOT_SET back and isActive turns false.
        return isActive() ? this.outputFormat : StreamFormat.NOT_SET;
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // The direct buffer is reused while its capacity is at least i, and only a larger request
        // allocates a new one in native byte order. Whichever buffer is returned also becomes the
        // pending output.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override // unnamed.PcmAudioProcessor
    public ByteBuffer getOutput() {
        // Each output buffer is handed out once. The field is reset to EMPTY_BUFFER, so a second
        // call with no new output returns the empty buffer.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = PcmAudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.PcmAudioProcessor
    public final void flush() {
        this.outputBuffer = PcmAudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // The formats set by configure become active here. Until flush runs, the active formats
        // keep their previous values.
        this.activeInputFormat = this.inputFormat;
        this.activeOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override // unnamed.PcmAudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEnd();
    }

    @Override // unnamed.PcmAudioProcessor
    public final void reset() {
        // flush runs first, so onFlush is called with the configured formats before they are
        // cleared and before onReset.
        flush();
        this.buffer = PcmAudioProcessor.EMPTY_BUFFER;
        StreamFormat notSet = StreamFormat.NOT_SET;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        onReset();
    }

    @Override // unnamed.PcmAudioProcessor
    public boolean isActive() {
        return this.outputFormat != StreamFormat.NOT_SET;
    }

    @Override // unnamed.PcmAudioProcessor
    public boolean isEnded() {
        // Ended only after queueEndOfStream has been called and the last output buffer has been
        // taken by getOutput. flush clears the ended state.
        return this.inputEnded && this.outputBuffer == PcmAudioProcessor.EMPTY_BUFFER;
    }

    public void onFlush() {
    }

    public void onQueueEnd() {
    }

    public void onReset() {
    }

    public abstract StreamFormat onConfigure(StreamFormat format) throws zzdx;
}
