/*
 * Resolves a relative URL against a base URL by string work. indexUriParts finds the offsets of
 * the scheme colon, path, query and fragment in each string. resolve picks a case from which
 * leading parts the relative URL has, joins the needed base prefix with it, and removeDotSegments
 * then collapses "." and ".." segments in place within the path range. resolveUri parses the
 * resulting string into an Android Uri.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UriResolver {

    /**
     * Finds the following indices for a given URI string and returns them in an int[]:
     *
     * <ol>
     *     <li>the index of the scheme's colon, or -1 if there is no scheme,</li>
     *     <li>the index where the path starts,</li>
     *     <li>the index where the query starts,</li>
     *     <li>the index where the fragment starts.</li>
     * </ol>
     */
    public static int[] indexUriParts(String uri) {
        int[] uriParts = new int[4];
        // Null or empty input yields [-1, 0, 0, 0].
        if (TextUtils.isEmpty(uri)) {
            uriParts[0] = -1;
            return uriParts;
        }
        // Each boundary defaults to the next one, so a missing part is empty: without '#' the
        // fragment starts at the string's end, and a '?' after the '#' belongs to the fragment.
        int fragmentIndex = uri.length();
        int hashIndex = uri.indexOf('#');
        if (hashIndex != -1) {
            fragmentIndex = hashIndex;
        }
        int queryIndex = uri.indexOf('?');
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int slashIndex = uri.indexOf('/');
        if (slashIndex == -1 || slashIndex > queryIndex) {
            slashIndex = queryIndex;
        }
        int colonIndex = uri.indexOf(':');
        // A colon after the first slash, query or fragment is part of the path, so "a/b:c" has no
        // scheme.
        if (colonIndex > slashIndex) {
            colonIndex = -1;
        }

        int authorityIndex;
        if (colonIndex + 2 < queryIndex
                && uri.charAt(colonIndex + 1) == '/'
                && uri.charAt(colonIndex + 2) == '/') {
            authorityIndex = uri.indexOf('/', colonIndex + 3);
            if (authorityIndex == -1 || authorityIndex > queryIndex) {
                authorityIndex = queryIndex;
            }
        } else {
            // Without an authority the path starts right after the colon, or at 0 without a
            // scheme.
            authorityIndex = colonIndex + 1;
        }
        uriParts[0] = colonIndex;
        uriParts[1] = authorityIndex;
        uriParts[2] = queryIndex;
        uriParts[3] = fragmentIndex;
        return uriParts;
    }

    /**
     * Removes "." and ".." segments from the path between start and end.
     */
    public static String removeDotSegments(StringBuilder uri, int start, int end) {
        // The builder is edited in place, and end shrinks with each deletion so the scan stays
        // inside the path.
        if (start >= end) {
            return uri.toString();
        }
        // A leading slash is stepped over and kept, so "/.." can't remove the root.
        if (uri.charAt(start) == '/') {
            start++;
        }
        int segmentStart = start;
        int i = start;
        // i runs to the end of a segment; segmentEnd includes the trailing slash so deleting a
        // segment also removes its slash.
        while (i <= end) {
            int segmentEnd;
            if (i == end) {
                segmentEnd = i;
            } else if (uri.charAt(i) == '/') {
                segmentEnd = i + 1;
            } else {
                i++;
                continue;
            }
            // A "." segment is deleted and scanning resumes at the same place, e.g. "a/./b"
            // becomes "a/b".
            if (i == segmentStart + 1 && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, segmentEnd);
                end -= segmentEnd - segmentStart;
                i = segmentStart;
            } else if (i == segmentStart + 2
                    && uri.charAt(segmentStart) == '.' && uri.charAt(segmentStart + 1) == '.') {
                // A ".." segment is deleted along with the segment before it, but never before
                // start; e.g. "b/../d" becomes "d".
                int previousSegmentStart = uri.lastIndexOf("/", segmentStart - 2) + 1;
                int deleteStart = previousSegmentStart > start ? previousSegmentStart : start;
                uri.delete(deleteStart, segmentEnd);
                end -= segmentEnd - deleteStart;
                i = previousSegmentStart;
            } else {
                i++;
            }
            segmentStart = i;
            i = segmentStart;
        }
        return uri.toString();
    }


    /**
     * Resolves a relative url and a base url.
     */
    public static String resolve(String baseUrl, String relativeUrl) {
        StringBuilder builder = new StringBuilder();
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (relativeUrl == null) {
            relativeUrl = "";
        }
        // A relative URL with its own scheme is returned as given, apart from dot removal in its
        // path.
        int[] relativeParts = indexUriParts(relativeUrl);
        if (relativeParts[0] != -1) {
            builder.append(relativeUrl);
            removeDotSegments(builder, relativeParts[1], relativeParts[2]);
            return builder.toString();
        }
        int[] baseParts = indexUriParts(baseUrl);
        // Only a fragment: the base up to its fragment plus the relative, e.g. "x?q#a" with "#b"
        // gives "x?q#b".
        if (relativeParts[3] == 0) {
            return builder.append(baseUrl, 0, baseParts[3]).append(relativeUrl).toString();
        }
        // Starts with a query: the base up to its query plus the relative.
        if (relativeParts[2] == 0) {
            return builder.append(baseUrl, 0, baseParts[2]).append(relativeUrl).toString();
        }
        if (relativeParts[1] != 0) {
            int prefixEnd = baseParts[0] + 1;
            return removeDotSegments(builder.append(baseUrl, 0, prefixEnd).append(relativeUrl),
                    prefixEnd + relativeParts[1], prefixEnd + relativeParts[2]);
        }
        // Absolute path: the base up to its path start, then the relative.
        if (relativeUrl.charAt(relativeParts[1]) == '/') {
            return removeDotSegments(
                    builder.append(baseUrl, 0, baseParts[1]).append(relativeUrl),
                    baseParts[1], baseParts[1] + relativeParts[2]);
        }
        if (baseParts[0] + 2 < baseParts[1] && baseParts[1] == baseParts[2]) {
            int pathEnd = baseParts[1];
            return removeDotSegments(
                    builder.append(baseUrl, 0, pathEnd).append('/').append(relativeUrl),
                    pathEnd, pathEnd + relativeParts[2] + 1);
        }
        int pathStart = baseUrl.lastIndexOf('/', baseParts[2] - 1);
        // Without a '/' before the query, the whole base path is replaced.
        if (pathStart == -1) {
            pathStart = baseParts[1];
        } else {
            pathStart++;
        }
        return removeDotSegments(builder.append(baseUrl, 0, pathStart).append(relativeUrl),
                baseParts[1], pathStart + relativeParts[2]);
    }


    /**
     * Resolves a relative url and a base url.
     */
    public static Uri resolveUri(String baseUrl, String relativeUrl) {
        return Uri.parse(resolve(baseUrl, relativeUrl));
    }
}
