/*
 * One adapter serving several callback interfaces: type chooses how invoke reads target, and each
 * other method casts target to its own expected type. setupCallbackManager treats target as a
 * LoginFragment. invoke forwards either a snapshot state or a scale spec to a playback listener.
 * onTouchExplorationStateChanged changes the accessibility of a text field container. Calling a
 * method whose expected type does not match target throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class ListenerAdapter implements ActionCallback, Converters.ObjectConverter, AppSettings.Listener {
    public final int type;
    public final Object target;

    public ListenerAdapter(Object value, int tag) {
        this.type = tag;
        this.target = value;
    }

    /**
     * Gives the fragment a new callback manager, wires its login button, and registers a login
     * callback under the login request code, so results passed through the manager reach the
     * fragment. binding has to be non-null.
     */
    public void setupCallbackManager() {
        LoginFragment me = (LoginFragment)this.target;
        Intrinsics.checkNotNullParameter(me, "");
        CallbackManagerImpl facebookCallback = new CallbackManagerImpl();
        me.callbackManager = facebookCallback;
        ActionClickListener4 actionClickListener4 = new ActionClickListener4(me, 2);
        FragmentLoginBinding binding = me.binding;
        Intrinsics.checkNotNull(binding);
        binding.loginButton.setOnClickListener(actionClickListener4);
        LoginManager companion = LoginManager.Companion.getInstance();
        CallbackManagerImpl callbackManagerImpl = me.callbackManager;
        if(callbackManagerImpl != null) {
            FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(me);
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            LoginCallbackRegistration loginCallbackRegistration = new LoginCallbackRegistration(companion, facebookLoginCallback);
            callbackManagerImpl.callbacks.put(requestCode, loginCallbackRegistration);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
        throw null;
    }

    @Override
    public void invoke(Object object) {
        // Type 1 treats target as a PlaybackSnapshot and passes its state; every other type treats
        // target as a ScaleSpec.
        switch(this.type) {
            case 1: {
                PlaybackEvents.Listener listener2 = (PlaybackEvents.Listener)object;
                Object value = this.target;
                listener2.onSnapshotChanged(((PlaybackSnapshot)value).state);
                return;
            }
            default:
                break;
            }
        PlaybackEvents.Listener listener = (PlaybackEvents.Listener)object;
        Object value = this.target;
        listener.onScaleSpecChanged(((ScaleSpec)value));
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        TextFieldHolder holder = (TextFieldHolder) target;
        TextView textView = holder.textView;
        // Acts only when the text view exists and has input type 0, meaning no text input.
        if (textView != null && textView.getInputType() == 0) {
            // While touch exploration is on, importance 2 (no) hides the container from
            // accessibility services; when it is off, 1 (yes) includes it.
            int importantForAccessibility = enabled ? 2 : 1;
            WeakHashMap<View, ViewState> viewStates = FocusUtils.viewStates;
            holder.container.setImportantForAccessibility(importantForAccessibility);
        }
    }
}
