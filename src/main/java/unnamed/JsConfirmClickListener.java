/*
 * Dialog click listener that confirms its stored JavaScript result on any click, whatever button
 * index is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener
        implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsConfirmClickListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        jsResult.confirm();
    }
}
