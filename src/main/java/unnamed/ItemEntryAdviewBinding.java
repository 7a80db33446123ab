/*
 * Exposes the ad entry's AdEvnetiaView and the AdConfigModel behind it. The concrete binding
 * implements setAdConfig, the call through which a row's configuration is handed to the ad slot,
 * and inflate or bind build that binding for item_entry_adview.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

/** The data binding of item_entry_adview: the ad entry of an article, its ad slot set up from the row's AdConfigModel. */
public abstract class ItemEntryAdviewBinding extends BindingMapper {
    public final AdEvnetiaView publisherAdViewBottom;
    public AdConfigModel adConfig;

    /**
     * localFieldCount is not fixed here; the concrete binding supplies it and it is passed through
     * unchanged.
     */
    protected ItemEntryAdviewBinding(Object component, View root, int localFieldCount, AdEvnetiaView publisherAdViewBottom) {
        super(component, root, localFieldCount);
        this.publisherAdViewBottom = publisherAdViewBottom;
    }

    /**
     * Abstract, so only the generated subclass defines how a new AdConfigModel is applied;
     * adConfig is the field it stores into.
     */
    public abstract void setAdConfig(AdConfigModel model);

    public static ItemEntryAdviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_adview, parent, attachToParent);
    }

    public static ItemEntryAdviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
