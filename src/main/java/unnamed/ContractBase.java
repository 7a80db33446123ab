/*
 * Base for a result contract: subclasses build the launch Intent from an input and turn the
 * returned result code and Intent into O. getSynchronousResult checks the context and by default
 * returns null.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public abstract class ContractBase<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable value) {
            this.value = (T) value;
        }
    }

    public SynchronousResult getSynchronousResult(OptionsMenuHost context, Object input) {
        NullChecks.requireParam(context, "context");
        return null;
    }

    public abstract Intent createIntent(OptionsMenuHost context, Object input);

    public abstract O parseResult(int resultCode, Intent intent);
}
