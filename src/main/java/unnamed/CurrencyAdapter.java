/*
 * Shows a list of currency items as RecyclerView rows, each with its name and an icon chosen by
 * key, a selling rate cut to about six digits, and its percent change on an up or down background.
 * The ListAdapter base compares submitted lists through CurrencyDiffCallback. onCreateViewHolder
 * inflates a row and wraps it in a CurrencyViewHolder, which onBindViewHolder then casts and fills
 * from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.CurrencyItem;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAdapter extends ListAdapter<CurrencyItem, RecyclerView.ViewHolder> {

    public CurrencyAdapter() {
        super(new CurrencyDiffCallback());
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CurrencyViewHolder instances.
        CurrencyViewHolder viewHolder = (CurrencyViewHolder) holder;
        CurrencyItem currencyItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(currencyItem, "getItem(...)");
        viewHolder.nameText.setText(currencyItem.getName());
        // An icon key not matched below leaves 0, which setCompoundDrawablesWithIntrinsicBounds
        // treats as no drawable, so the name shows without an icon.
        int i = 0;
        switch (currencyItem.getIcon()) {
            case "dollar":
                i = R.drawable.ic_dollar_24dp;
                break;
            case "euro":
                i = R.drawable.ic_euro_24dp;
                break;
            case "gold":
                i = R.drawable.ic_gold_24dp;
                break;
            case "bitcoin":
                i = R.drawable.ic_btc_24dp;
                break;
            case "ethereum":
                i = R.drawable.ic_eth_24dp;
                break;
            case "bist100":
                i = R.drawable.ic_bist100_24dp;
                break;
        }
        viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);

        float price = currencyItem.getSellingRate();
        // The count of integer digits decides how many decimals fit in six digits; for example
        // 34.56 gives "34", two digits, leaving 4 decimals.
        String firstPartLength = String.valueOf((int) price);
        int maxDecimalPlaces = 6 - firstPartLength.length();

        // Decimals are capped at 4 and floored at 0: 1.23456 gives "1", 6 - 1 = 5, capped to 4, so
        // "1.2346"; 1234567 has seven digits, 6 - 7 = -1, raised to 0, so "1234567". With no
        // locale given, String.format uses the default locale's decimal separator.
        String formattedPrice = String.format(
                "%." + Math.max(0, maxDecimalPlaces > 4 ? 4 : maxDecimalPlaces) + "f",
                price
        );
        viewHolder.rateText.setText(formattedPrice);

        // For example, 1.5 becomes "1.50%", since "%%" writes a literal percent sign.
        String formattedPercent = String.format("%.2f%%", currencyItem.getChangeIndicatorCN());
        viewHolder.changeText.setText(formattedPercent);
        // The trend is chosen from getChangeIndicatorAN, while the text above shows
        // getChangeIndicatorCN; zero or a negative value shows as down.
        if (currencyItem.getChangeIndicatorAN() > 0f) {
            viewHolder.trendIcon.setImageResource(R.drawable.ic_currencies_up);
            viewHolder.changeText.setBackground(
                    ContextCompat.getDrawable(
                                    viewHolder.itemView.getContext(),
                                    R.drawable.bg_currency_up
                            )
            );
        } else {
            viewHolder.trendIcon.setImageResource(R.drawable.ic_currencies_down);
            viewHolder.changeText.setBackground(
                    ContextCompat.getDrawable(
                                    viewHolder.itemView.getContext(),
                                    R.drawable.bg_currency_down
                            )
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Passing the parent lets the row's layout params resolve, and false leaves attaching the
        // row to the RecyclerView itself.
        View view = layoutInflater.inflate(R.layout.currency_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new CurrencyViewHolder(view);
    }
}
