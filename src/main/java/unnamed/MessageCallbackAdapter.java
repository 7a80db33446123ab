/*
 * Three untyped slots are filled differently by three constructors. onResponse casts them back to
 * the types of the UploadClient constructor to forward an upload response.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

public final class MessageCallbackAdapter implements ResponseCallback {

    public final Object tag;

    public final Object context;

    public final Object target;

    public MessageCallbackAdapter(UploadClient client, String key, UploadInfo info) {
        this.target = client;
        this.context = info;
        this.tag = key;
    }

    @Override
    public void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        // The name and headers are ignored. On an adapter built by either other constructor, these
        // casts throw ClassCastException.
        UploadInfo info = (UploadInfo) this.context;
        ((UploadClient) this.target).handleResponse((String) this.tag, status, error, body, info);
    }

    public MessageCallbackAdapter(CallbackOwner owner, Object value, CallbackTarget callbackTarget) {
        this.tag = owner;
        this.context = value;
        this.target = callbackTarget;
    }

    public MessageCallbackAdapter(LinearLayout linearLayout, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2) {
        this.tag = imageView;
        this.context = textView;
        this.target = textView2;
    }
}
