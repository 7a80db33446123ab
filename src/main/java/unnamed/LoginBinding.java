package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.R;

/**
 * The login screen's binding (layout activity_login): the toolbar and the fragment container, no
 * variables, so it only finds its views.
 */
public final class LoginBinding extends ActivityLoginBinding {

    /** Slot 0 is the root; the ids use slots 1 and 2. */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.toolbar,
            R.id.container);

    public LoginBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 3, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
    }
}
