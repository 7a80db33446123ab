package unnamed;

import android.view.View;

/** The reels' emoji sheet's clicks: 0, its close button, dismisses the sheet. */
public final class EmojiSheetClickListener implements View.OnClickListener {
    public final EmojiSheetFragment fragment;
    public final int id;

    public EmojiSheetClickListener(EmojiSheetFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            fragment.dismiss();
        }
    }
}
