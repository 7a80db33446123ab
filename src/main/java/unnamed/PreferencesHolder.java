/*
 * Holds a context and gives access to the private "Chatty" shared preferences through a Lazy2
 * wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class PreferencesHolder {
    public final Context context;
    public final Lazy2 preferences;

    public PreferencesHolder(Context context) {
        this.context = context;

        final class SharedPrefsProvider extends Lambda implements Function0 {
            public SharedPrefsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The provider reads the holder's context when it is invoked. MODE_PRIVATE
                // restricts the file to the calling app.
                return PreferencesHolder.this.context.getSharedPreferences("Chatty", Context.MODE_PRIVATE);
            }
        }
       // The provider is handed to LazyFactory.lazy instead of being called here, so the
       // preferences file is not opened in the constructor.
       this.preferences = LazyFactory.lazy(new SharedPrefsProvider());
    }
}
