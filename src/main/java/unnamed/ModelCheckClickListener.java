package unnamed;

import android.view.View;

/**
 * Checkbox click listener for an item of a CheckLabel adapter.
 *
 * <p>
 * When a user toggles the checkbox, this class:
 * <ul>
 *     <li>reads the current checked state from the bound ViewHolder,</li>
 *     <li>updates the corresponding CheckLabel model,</li>
 *     <li>forwards the updated model to the adapter’s click handler function.</li>
 * </ul>
 */
public final class ModelCheckClickListener implements View.OnClickListener {
    public final CheckLabel model;
    public final CheckLabelAdapter.ViewHolder holder;
    public final CheckLabelAdapter adapter;

    public ModelCheckClickListener(CheckLabel model, CheckLabelAdapter.ViewHolder holder, CheckLabelAdapter adapter) {
        this.model = model;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckLabel label = model;
        I90.f(label, "$model");
        CheckLabelAdapter.ViewHolder viewHolder = holder;
        I90.f(viewHolder, "this$0");
        CheckLabelAdapter checkAdapter = adapter;
        I90.f(checkAdapter, "this$1");
        // A checkbox toggles itself before its click listener runs, so this reads the new state
        // and the callback receives the updated model.
        label.checked = viewHolder.checkBox.isChecked();
        checkAdapter.onItemClicked.invoke(label);
    }
}
