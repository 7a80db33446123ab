/*
 * Success callback for a BaseResponse in CommentActivity. It shows the response's message through
 * DateFormatter.showMessage, or a fixed Turkish success text when that message is null.
 */
package unnamed;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;

public final class CommentResponseAction extends Lambda implements Function1 {

    final CommentActivity activity;
    public CommentResponseAction(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        CommentActivity commentActivity = this.activity;
        String message = baseResponse.getMessage();
        // The fallback text means "Your operation has been completed successfully"; the third
        // argument is passed as null.
        DateFormatter.showMessage(commentActivity, message != null ? message : "İşleminiz başarı ile tamamlanmıştır.", null);
        return Unit.INSTANCE;
    }
}
