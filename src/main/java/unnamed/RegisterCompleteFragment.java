package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The step after a successful registration (the new user is signed in): tells the user that a
 * verification mail went out; continue closes the login screen.
 */
public final class RegisterCompleteFragment extends BaseInjectFragment {
    public FragmentRegisterCompleteBinding binding;

    public RegisterCompleteFragment() {
        super(8);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterCompleteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.btnContinue.setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
