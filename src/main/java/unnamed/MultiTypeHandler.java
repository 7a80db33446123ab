package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;

/**
 * The app's part of an R8-merged class: MessagesActivity's emoji backspace click (class id 14),
 * and the size helper MediaCodecTables calls. Its other methods were library lambdas (Firebase
 * component registrars, media3 chunks, Compose layout weight, transitions, ads) that nothing in
 * the app builds.
 */
public final class MultiTypeHandler implements OnEmojiBackspaceClickListener {
    public final int classId;

    public MultiTypeHandler(int i11) {
        this.classId = i11;
    }

    /**
     * Rescales currentValue from currentSize to desiredSize, then shifts it. Integer division
     * truncates before the offset is added: (200*5)/300+2 = 5. A currentSize of zero throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int currentValue, int desiredSize, int currentSize, int offset) {
        return (desiredSize * currentValue) / currentSize + offset;
    }

    @Override
    public void onEmojiBackspaceClick(View view) {
        int i11 = MessagesActivity.DEFAULT_POSITION;
    }
}
