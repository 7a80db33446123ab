/*
 * Typed holder for the views of the forgot-password screen: an email input, a submit button, a
 * progress bar, title and description texts, and their enclosing container. The constructor stores
 * each reference exactly as passed and forwards the binding component, the root view and a fixed 0
 * to the superclass. Because the class is abstract, it can only be used through a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ForgotPasswordBinding extends ef1 {
    public final AppCompatButton submitButton;
    public final TextInputEditText emailInput;
    public final LinearLayoutCompat container;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    public static final int bindingVersion = 0;

    public ForgotPasswordBinding(Object bindingComponent, View root, AppCompatButton submitButton, TextInputEditText emailInput, LinearLayoutCompat container, ProgressBar progressBar, AppCompatTextView titleView, AppCompatTextView descriptionView) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.container = container;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
