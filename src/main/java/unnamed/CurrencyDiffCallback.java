/*
 * Tells DiffUtil how currency rows compare, so only rows whose shown values differ are rebound.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.api.common.CurrencyItem;

/**
 * Same entry when the currency code matches; same content when name, rates and changes match.
 */
public final class CurrencyDiffCallback extends DiffUtil.ItemCallback<CurrencyItem> {
    @Override
    public boolean areItemsTheSame(CurrencyItem oldItem, CurrencyItem newItem) {
        return java.util.Objects.equals(oldItem.getCurrency(), newItem.getCurrency());
    }

    @Override
    public boolean areContentsTheSame(CurrencyItem oldItem, CurrencyItem newItem) {
        // Content equality checks the code again first, then compares the name with null-safe
        // equals and the selling rate and both change indicators with ==.
        return areItemsTheSame(oldItem, newItem)
                && java.util.Objects.equals(oldItem.getName(), newItem.getName())
                && oldItem.getSellingRate() == newItem.getSellingRate()
                && oldItem.getChangeIndicatorAN() == newItem.getChangeIndicatorAN()
                && oldItem.getChangeIndicatorCN() == newItem.getChangeIndicatorCN();
    }
}
