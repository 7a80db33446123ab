/*
 * Checks the home feed's currency widget. One check makes the rates pushed by the chat socket
 * replace the names the feed first showed. The other checks that a seven-digit rate shows without
 * decimals. `firstCurrency` finds the currencies widget in the feed's ConcatAdapter, binds it into
 * a new holder, then binds the inner rate list's first item and reads its name. The socket check
 * retries its wait up to three times and rethrows only the third failure, so rates pushed before
 * the row existed can arrive on a later tick.
 */
package com.evnetia.androidside.ui.view.dashboard.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.api.common.CurrencyItem;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CurrencyAdapter;
import unnamed.CurrencyViewHolder;
import unnamed.HomeFeedFragment;
import unnamed.HomeWidgetAdapter;

/** The home feed's currencies take the exchange rates that the chat socket pushes. */
@RunWith(RobolectricTestRunner.class)
public class HomeCurrenciesTest extends LocalServerTest {
    /** The name shown on the first currency of the home's currencies row. */
    private static String firstCurrency(HomeFeedFragment home) {
        RecyclerView list = home.getBinding().recyclerView;
        // The feed's adapter must be a ConcatAdapter; only a widget adapter whose first widget id
        // is "currencies" is used.
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (a instanceof HomeWidgetAdapter && ((HomeWidgetAdapter) a).isFirstWidgetId("currencies")) {
                HomeWidgetAdapter widget = (HomeWidgetAdapter) a;
                // Fresh holders are bound for both the widget and its first rate, so nothing
                // depends on what is laid out on screen.
                HomeWidgetAdapter.CurrencyViewHolder row = (HomeWidgetAdapter.CurrencyViewHolder) widget.onCreateViewHolder(list, widget.getItemViewType(0));
                widget.onBindViewHolder(row, 0);
                CurrencyAdapter rates = (CurrencyAdapter) row.getCurrencyRecyclerView().getAdapter();
                CurrencyViewHolder first = (CurrencyViewHolder) rates.onCreateViewHolder(row.getCurrencyRecyclerView(), rates.getItemViewType(0));
                rates.onBindViewHolder(first, 0);
                return first.nameText.getText().toString();
            }
        }
        // Null when no currencies widget exists yet, which the wait below treats as not ready.
        return null;
    }

    @Test
    public void theSocketsRatesReplaceTheFeeds() throws Exception {
        // Opens the dashboard with no intent, as a guest.
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        HomeFeedFragment[] home = new HomeFeedFragment[1];
        // The one-element array lets the lambda store the home fragment; the wait needs its
        // binding, adapter and a first currency name.
        waitUntil(() -> (home[0] = (HomeFeedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home")) != null
                && home[0].getBinding() != null && home[0].getBinding().recyclerView.getAdapter() != null && firstCurrency(home[0]) != null);
        // the feed names it "Dolar"; the socket's rates name it "DOLAR" (rates that come before the
        // feed's row are not kept: the next tick of the rates, every 15 s, brings them)
        for (int i = 0; i < 3 && !"DOLAR".equals(firstCurrency(home[0])); i++) try { waitUntil(() -> "DOLAR".equals(firstCurrency(home[0]))); } catch (AssertionError e) { if (i == 2) throw e; }
    }

    @Test
    public void aRateOfSevenDigitsShowsWithoutDecimals() {
        CurrencyAdapter rates = new CurrencyAdapter();
        // 2345678 is a float with a zero fractional part; the row must show its digits with no
        // decimal part.
        rates.submitList(List.of(new CurrencyItem("BITCOIN", "bitcoin", "BTC", 2345678f, 0.5f, 0.2f)));
        // The parent RecyclerView needs an activity context and a layout manager before a row can
        // be bound.
        RecyclerView parent = new RecyclerView(open(DashboardActivity.class, null));
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        CurrencyViewHolder row = bound(rates, parent, 0);
        assertEquals("2345678", row.rateText.getText().toString());
    }
}
