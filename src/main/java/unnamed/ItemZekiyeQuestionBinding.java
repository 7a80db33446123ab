package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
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

    public static ItemZekiyeQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_zekiye_question, parent, attachToParent);
    }

    public static ItemZekiyeQuestionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
