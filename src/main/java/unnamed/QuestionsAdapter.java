package unnamed;

import android.view.View;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

/**
 * The Zekiye chat's suggested questions (the app's sample messages); a tap goes to onItemClick
 * with the question.
 */
public final class QuestionsAdapter extends BaseListAdapter<ZekiyeQuestions> {

    public QuestionsAdapter() {
        super(null, 0);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_zekiye_question;
    }

    @Override
    public void bind(View view, ZekiyeQuestions item, int position) {
        ZekiyeQuestionBinding.bind(view).tvQuestion.setText(item.getText());
    }
}
