/*
 * Casts the value to String and the writer to ValueWriter, then adds the string.
 */
package unnamed;

import java.io.IOException;

public final class StringWriter2 implements ValueEncoder {
    @Override
    public final void write(Object value, Object writer) throws IOException {
        final String s = (String) value;
        ((ValueWriter) writer).add(s);
    }
}
