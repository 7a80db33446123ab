/*
 * Holds the password change form's views. inflate builds the layout with no parent, and the
 * private constructor looks up each view by id once, so callers read the fields instead of
 * searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import com.evnetia.androidside.R;

/** The password change form's views (layout activity_change_password). */
public final class ChangePasswordBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final Button submitButton;
    public final ProgressBar progress;

    /**
     * Each lookup runs once here; a field is null when the layout has no view with that id, as
     * findViewById returns null then.
     */
    private ChangePasswordBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.oldPasswordInput = rootView.findViewById(R.id.oldPasswordInput);
        this.newPasswordInput = rootView.findViewById(R.id.newPasswordInput);
        this.confirmPasswordInput = rootView.findViewById(R.id.confirmPasswordInput);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.progress = rootView.findViewById(R.id.progress);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, so the caller places getRoot() itself; the cast
        // below throws if the layout's root is not a LinearLayout.
        View root = inflater.inflate(R.layout.activity_change_password, null, false);
        return new ChangePasswordBinding((LinearLayout) root);
    }
}
