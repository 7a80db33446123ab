package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetia.androidside.R;

/**
 * One suggested question of the Zekiye chat (layout item_zekiye_question).
 */
public final class ZekiyeQuestionBinding {
    public final View root;
    public final TextView tvQuestion;

    private ZekiyeQuestionBinding(View root) {
        this.root = root;
        this.tvQuestion = root.findViewById(R.id.tvQuestion);
    }

    public static ZekiyeQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_zekiye_question, parent, attachToParent));
    }

    public static ZekiyeQuestionBinding bind(View view) {
        return new ZekiyeQuestionBinding(view);
    }

    public View getRoot() {
        return this.root;
    }
}
