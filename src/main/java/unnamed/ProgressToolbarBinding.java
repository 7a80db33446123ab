/*
 * Holds view references for a layout with a frame, a progress bar and a toolbar, and passes the
 * binding component and root view to BindingMapper with a fixed 0 argument.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

public abstract class ProgressToolbarBinding extends BindingMapper
{
    public static final int version;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    static {
        version = 0;
    }

    public ProgressToolbarBinding(Object bindingComponent, View root, FrameLayout frameLayout, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
