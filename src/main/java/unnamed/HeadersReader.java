/*
 * Reads header lines from a LineSource until an empty line and collects them into a HeaderSet,
 * splitting each line at the first colon after its first character. Each line's length is
 * subtracted from a budget that starts at 262144 and is passed as the limit to every readLine
 * call.
 */
package unnamed;

import java.io.EOFException;

final class HeaderLinesReader {
    public final Object source;
    public long bytesLeft;

    /**
     * readHeaders casts source to LineSource, so it relies on the other constructor.
     */
    public HeaderLinesReader(Delegate delegate) {
        Guard.checkNotNull(delegate);
        this.source = delegate;
    }

    public HeaderLinesReader(LineSource lineSource) {
        this.source = lineSource;
        this.bytesLeft = 262144L;
    }

    public final HeaderSet readHeaders() throws EOFException {
        HeaderSet.Builder headersBuilder = new HeaderSet.Builder();
        while (true) {
            String readUtf8Line = ((LineSource) this.source).readLine(this.bytesLeft);
            this.bytesLeft -= (long) readUtf8Line.length();
            if (readUtf8Line.length() == 0) {
                return headersBuilder.build();
            }
            // The search starts at index 1, so a leading colon is not a separator. ':a:b' gives
            // name ':a' and value 'b', ':ab' gives name '' and value 'ab', and a line without a
            // colon becomes a value with an empty name.
            int colonIndex = StringUtils2.indexOfChar(readUtf8Line, ':', 1, false, 4);
            if (colonIndex != -1) {
                String substring = readUtf8Line.substring(0, colonIndex);
                NullChecks.checkValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String substring2 = readUtf8Line.substring(colonIndex + 1);
                NullChecks.checkValue(substring2, "(this as java.lang.String).substring(startIndex)");
                headersBuilder.add(substring, substring2);
            } else if (readUtf8Line.charAt(0) == ':') {
                String substring3 = readUtf8Line.substring(1);
                NullChecks.checkValue(substring3, "(this as java.lang.String).substring(startIndex)");
                headersBuilder.add("", substring3);
            } else {
                headersBuilder.add("", readUtf8Line);
            }
        }
    }
}
