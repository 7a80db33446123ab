/*
 * Takes header values from an hX1 input: it stores the input and owner, saves successive input.j()
 * values in d and e, and between them moves the input's buffer to a j() value plus offset.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SegmentHeaderReader extends kG2 implements aE1 {
    @Override // unnamed.aE1
    public final void e(hX1 input, ByteBuffer byteBuffer, long offset, XD1 owner) {
        input.j();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.b = input;
        this.d = input.j();
        int position = (int) (input.j() + offset);
        ((Buffer) input.a).position(position);
        this.e = input.j();
        this.a = owner;
    }
}
