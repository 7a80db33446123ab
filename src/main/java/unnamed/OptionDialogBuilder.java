package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.evnetia.androidside.R;

/**
 * A dialog of a title, a description and two options (the profile editor's gallery or camera):
 * the options are buttons in accentColor with buttonTextColor, the description in
 * optionTextColor; an option closes the dialog and runs its listener.
 */
public final class OptionDialogBuilder {
    private final Activity activity;
    public String title;
    public String description;
    public String firstOption;
    public String secondOption;
    public int accentColor;
    public int buttonTextColor;
    public int optionTextColor;
    public int titleColor;
    public boolean cancelable;
    public Runnable firstOptionListener;
    public Runnable secondOptionListener;

    public OptionDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dg_option);
        dialog.setCancelable(cancelable);
        TextView titleView = dialog.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        TextView descriptionView = dialog.findViewById(R.id.description);
        descriptionView.setText(description);
        descriptionView.setTextColor(optionTextColor);
        option(dialog, R.id.firstOption, firstOption, firstOptionListener);
        option(dialog, R.id.secondOption, secondOption, secondOptionListener);
        dialog.show();
    }

    private void option(Dialog dialog, int id, String text, Runnable listener) {
        TextView view = dialog.findViewById(id);
        view.setText(text);
        view.setTextColor(buttonTextColor);
        view.setBackgroundColor(accentColor);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            listener.run();
        });
    }
}
