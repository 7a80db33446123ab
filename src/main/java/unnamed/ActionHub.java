package unnamed;

import android.net.Uri;

/**
 * The app's part of an R8-merged class: the message helper that AppLinkHandler and
 * UriCategoryRouter log with. Its other members were library lambdas and outlined helpers
 * (Compose modifiers, Prebid logging, Firebase transport, protobuf sizes, media3 cue spans, a
 * dialog's negative click) that nothing in the app builds or calls.
 */
public final class ActionHub {

    /**
     * A null Uri is appended as the text "null" by StringBuilder.
     */
    public static String concatUri(Uri uri, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(uri);
        return sb.toString();
    }
}
