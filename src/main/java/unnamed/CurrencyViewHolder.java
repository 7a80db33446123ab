/*
 * Caches the four views of a currency row, each looked up once by id when the holder is made, so
 * binding does not search the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** One row of the home currency widget: name, selling rate, change and trend icon. */
public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView rateText;
    public final TextView changeText;
    public final ImageView trendIcon;

    /**
     * Any id that is absent from the inflated layout leaves its field null.
     */
    public CurrencyViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.tv_currency_name);
        this.rateText = view.findViewById(R.id.tv_currency_rate);
        this.changeText = view.findViewById(R.id.tv_currency_change);
        this.trendIcon = view.findViewById(R.id.iv_currency_trend);
    }
}
