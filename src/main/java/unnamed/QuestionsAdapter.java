package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Zekiye chat's suggested questions (the app's sample messages): each row is the data binding
 * of item_zekiye_question with the question as its item (variable id 4); a tap goes to
 * onItemClick with the question.
 */
public final class QuestionsAdapter extends BindingListAdapter<ZekiyeQuestions> {
    public Function1<? super ZekiyeQuestions, Unit> onItemClick;

    public QuestionsAdapter() {
        super(new DiffUtil.ItemCallback<ZekiyeQuestions>() {
            @Override
            public boolean areItemsTheSame(ZekiyeQuestions oldItem, ZekiyeQuestions newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(ZekiyeQuestions oldItem, ZekiyeQuestions newItem) {
                return oldItem.equals(newItem);
            }
        }, 4);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_zekiye_question;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ZekiyeQuestions> holder, int position) {
        super.onBindViewHolder(holder, position);
        ZekiyeQuestions item = getItem(position);
        holder.itemView.setOnClickListener(view -> {
            Function1<? super ZekiyeQuestions, Unit> listener = onItemClick;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }
}
