/*
 * Click handler that ignores the clicked view and passes the stored u31 item to listener, after
 * handing both to I90.f along with their names.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {
    public final fY listener;
    public final u31 item;

    public ItemClickListener4(fY listener, u31 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        fY listener = this.listener;
        I90.f(listener, "$listener");
        u31 item = this.item;
        I90.f(item, "$item");
        listener.invoke(item);
    }
}
