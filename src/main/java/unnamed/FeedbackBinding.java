/*
 * Holds the feedback form's views, found by id once when the layout is inflated: the toolbar, the
 * e-mail and message inputs, the send button and the progress bar.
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

/** The feedback form's views (layout activity_feedback_setting). */
public final class FeedbackBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText emailInput;
    public final EditText messageInput;
    public final Button sendButton;
    public final ProgressBar progress;

    private FeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.emailInput = rootView.findViewById(R.id.emailInput);
        this.messageInput = rootView.findViewById(R.id.messageInput);
        this.sendButton = rootView.findViewById(R.id.sendButton);
        this.progress = rootView.findViewById(R.id.progress);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller attaches getRoot() itself, for
     * example through setContentView; the layout's root must be a LinearLayout or the cast fails.
     */
    public static FeedbackBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_feedback_setting, null, false);
        return new FeedbackBinding((LinearLayout) root);
    }
}
