/*
 * A buffer sink that ignores every buffer it is given and passes only its string to the base
 * class.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyBufferSink extends BufferSinkBase {

    @Override
    public final void consumeBuffer(ByteBuffer byteBuffer) {
    }

    public EmptyBufferSink(String string) {
        super(string);
    }
}
