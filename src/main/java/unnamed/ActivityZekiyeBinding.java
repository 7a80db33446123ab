package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.evnetia.androidside.R;

/**
 * ZekiyeActivity's views (layout activity_zekiye): the toolbar, the loading indicator and the
 * container its screens are shown in.
 */
public final class ActivityZekiyeBinding {
    public final View root;
    public final Toolbar toolbar;
    public final ProgressBar progress;
    public final FragmentContainerView zekiyeContainer;

    private ActivityZekiyeBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progress = root.findViewById(R.id.progress);
        this.zekiyeContainer = root.findViewById(R.id.zekiyeContainer);
    }

    public static ActivityZekiyeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_zekiye, null, false));
    }

    public static ActivityZekiyeBinding bind(View view) {
        return new ActivityZekiyeBinding(view);
    }

    public View getRoot() {
        return this.root;
    }
}
