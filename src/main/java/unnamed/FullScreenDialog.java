package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.evnetia.androidside.R;

/**
 * The terms of use over the whole screen, opened from the login and register forms (the callers
 * stretch its window and clear its background); close dismisses it.
 */
public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen_terms);
        ((TextView) findViewById(R.id.tvTerms)).setText(R.string.terms_of_use_text);
        findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
    }
}
