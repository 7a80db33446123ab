package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

/**
 * The data binding base of one suggested question of the Zekiye chat (layout
 * item_zekiye_question); ZekiyeQuestionBinding is its implementation.
 */
public abstract class ItemZekiyeQuestionBinding extends BindingMapper {
    public final TextView tvQuestion;
    public ZekiyeQuestions item;

    protected ItemZekiyeQuestionBinding(Object component, View root, int localFieldCount, TextView tvQuestion) {
        super(component, root, localFieldCount);
        this.tvQuestion = tvQuestion;
    }
}
