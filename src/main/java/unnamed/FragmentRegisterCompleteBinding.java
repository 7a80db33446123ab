/*
 * Data-binding class for fragment_register_complete, exposing only its continue button; inflate
 * lets DataBindingUtil build the concrete binding and attach it to parent when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** The register-complete step's views (layout fragment_register_complete). */
public abstract class FragmentRegisterCompleteBinding extends BindingMapper {
    public final Button btnContinue;

    protected FragmentRegisterCompleteBinding(Object component, View root, int localFieldCount, Button btnContinue) {
        // localFieldCount is handed unchanged to BindingMapper, as in the login and register
        // bindings.
        super(component, root, localFieldCount);
        this.btnContinue = btnContinue;
    }

    public static FragmentRegisterCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_complete, parent, attachToParent);
    }
}
