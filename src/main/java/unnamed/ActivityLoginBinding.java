/*
 * Holds the two views of the login layout for a generated data-binding subclass, which supplies
 * them through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** The login screen's views (layout activity_login): the toolbar and the fragment container. */
public abstract class ActivityLoginBinding extends BindingMapper {
    public final FrameLayout container;
    public final Toolbar toolbar;

    protected ActivityLoginBinding(Object component, View root, int localFieldCount, FrameLayout container, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and unattached, so the caller must attach the returned root itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }
}
