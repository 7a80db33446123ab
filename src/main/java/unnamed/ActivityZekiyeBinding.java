package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.evnetia.androidside.R;

/**
 * ZekiyeActivity's data binding base (layout activity_zekiye): the toolbar, the loading indicator
 * and the container its screens are shown in. ZekiyeBinding is its implementation.
 */
public abstract class ActivityZekiyeBinding extends BindingMapper {
    public final Toolbar toolbar;
    public final ProgressBar progress;
    public final FragmentContainerView zekiyeContainer;

    protected ActivityZekiyeBinding(Object component, View root, int localFieldCount, Toolbar toolbar, ProgressBar progress, FragmentContainerView zekiyeContainer) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.progress = progress;
        this.zekiyeContainer = zekiyeContainer;
    }

    public static ActivityZekiyeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_zekiye, null, false);
    }
}
