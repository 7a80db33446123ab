package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a confirmation dialog shows: a title, its two buttons' words and the confirmed action. */
public final class DialogActionModel {
    public CharSequence title;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public Function0<Unit> onConfirm;
    public boolean cancelable = true;
}
