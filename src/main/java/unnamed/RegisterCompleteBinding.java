package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evnetia.androidside.R;

/** The register-complete step's views (layout fragment_register_complete). */
public final class RegisterCompleteBinding {
    private final LinearLayout rootView;
    public final Button btnContinue;

    private RegisterCompleteBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnContinue = rootView.findViewById(R.id.btnContinue);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegisterCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RegisterCompleteBinding((LinearLayout) root);
    }
}
