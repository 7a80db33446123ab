/*
 * Runnable that delivers a stored position to its target, with the action chosen by type.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
   public final Object target;

   public final int position;

   public final int type;

    public CallbackRunner(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (type) {
            // Type 0 needs an ItemListAdapter.ItemViewHolder and calls its listener only if one is
            // set.
            case 0: {
                ItemList.OnItemClickListener listener = ((ItemListAdapter.ItemViewHolder) target).clickListener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
                return;
            }
            // Every other type casts the target instead, so type and target must be paired or a
            // ClassCastException follows.
            default:
                ((com.google.android.material.datepicker.c) target).X0.k0(position);
                return;
        }
    }
}
