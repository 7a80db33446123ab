/*
 * Adds nothing to ContextDatabase; context, filename and source go straight to its constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextStore extends ContextDatabase {
    public ContextStore(Context context, String filename, String source) {
        super(context, filename, source);
    }
}
