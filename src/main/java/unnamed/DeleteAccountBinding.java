/*
 * Holds direct references to the views of the activity_delete_account layout, so a screen can
 * reach them without repeated lookups. inflate is the only way to build one: it inflates the
 * layout and passes the root to the private constructor, which finds each view by id once and
 * keeps it for the life of the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** The delete/freeze account screen's views (layout activity_delete_account). */
public final class DeleteAccountBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerAccountDelete;
    public final LinearLayout clRoot;
    public final TextView titleText;
    public final TextView inputTitleText;
    public final EditText inputText;
    public final Button actionButton;
    public final ProgressBar progress;

    private DeleteAccountBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerAccountDelete = rootView.findViewById(R.id.recyclerAccountDelete);
        this.clRoot = rootView.findViewById(R.id.clRoot);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.inputTitleText = rootView.findViewById(R.id.inputTitleText);
        this.inputText = rootView.findViewById(R.id.inputText);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.progress = rootView.findViewById(R.id.progress);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, leaving the
        // caller to place getRoot() in the window.
        View root = inflater.inflate(R.layout.activity_delete_account, null, false);
        // The cast requires the layout's root element to be a LinearLayout; any other root fails
        // here with a ClassCastException.
        return new DeleteAccountBinding((LinearLayout) root);
    }
}
