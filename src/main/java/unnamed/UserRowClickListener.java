/*
 * Click listener for a user row that passes the stored UserModel and position to the given row
 * callback on each click.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.api.profile.UserModel;

public final class UserRowClickListener
        implements View.OnClickListener
{
    public UserRowClickListener(SuspendFunction2 rowClickListener, UserModel item, int position)
    {
        this.rowClickListener = rowClickListener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        SuspendFunction2 rowClickListener = this.rowClickListener;
        Intrinsics.f(rowClickListener, "$rowClickListener");
        UserModel item = this.item;
        Intrinsics.f(item, "$item");
        // The position is the one captured at construction, not one read from the view at click
        // time.
        rowClickListener.invoke(item, this.position);
    }

    public final SuspendFunction2 rowClickListener;
    public final UserModel item;
    public final int position;
}
