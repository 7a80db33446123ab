/*
 * Shows one home-page widget as a RecyclerView list. The list has a header row at position 0 when
 * widget is set, one card per article, and a trailing show-more row while the widget allows it and
 * more pages exist. allArticles keeps the raw models and articles keeps the UI models mapped from
 * them in the same order, so one index serves both lists. Binding wires taps to the three listener
 * functions and sends analytics events. The show-more row asks showMoreListener for page + 1, and
 * appendPage then adds that page and redraws the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.api.common.Widget;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.evnetia.androidside.api.common.WidgetData;
import com.evnetia.androidside.api.common.WidgetPaginationResponse;

public final class WidgetArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WidgetAdapterContract
{
	/**
	 * Receives a route or link and a display name: a category's route and name, or the widget's
	 * href and title.
	 */
	public final Function2<String, String, Unit> hrefListener;
	/**
	 * Called with the tapped article, the tap source ("General" or "BadgeIcon"), isHighlighted and
	 * the full raw list.
	 */
	public final Function4<ArticleUIModel, String, Boolean, List<ArticleModel>, Unit> articleClickListener;
	/**
	 * Called with the widget, the page wanted and this adapter.
	 */
	public final Function3<Widget, Integer, RecyclerView.Adapter<?>, Unit> showMoreListener;

	public Widget widget;
	/**
	 * The article index, header excluded, from which cards are small. A negative value keeps every
	 * card big.
	 */
	public final int smallCardStart;
	public final boolean isHighlighted;
	public final boolean compact;
	/**
	 * Within this class only appendPage changes loadingMore, and it clears it. While it is true,
	 * bound show-more rows spin and ignore taps.
	 */
	public boolean loadingMore;
	public boolean hasMore;
	public int page;
	public final ArrayList<ArticleUIModel> articles;
	public final ArrayList<ArticleModel> allArticles;
	/**
	 * The Glide RequestManager handed to each article holder for loading its images.
	 */
	public final RequestManager clickHandler;
	public static final int ARTICLE_BIG_CARD_TYPE = 10;
	private static final int ARTICLE_SMALL_CARD_TYPE = 11;
	private static final int ARTICLE_SMALL_CARD_TYPE_SIMPLIFIED = 12;
	public static final int WIDGET_HEADER_DIO_ITEM_TYPE = 13;
	public static final int WIDGET_HEADER_VITRIN_ITEM_TYPE = 14;
	public static final int WIDGET_HEADER_ITEM_TYPE = 15;
	public static final int WIDGET_SHOW_MORE_ITEM_TYPE = 16;

	public WidgetArticleAdapter(RequestManager clickHandler, Widget widget, boolean compact, List<ArticleModel> articles,
	                            int smallCardStart, boolean isHighlighted,
	                            Function4<ArticleUIModel, String, Boolean, List<ArticleModel>, Unit> articleClickListener,
	                            Function2<String, String, Unit> hrefListener, Function3<Widget, Integer, RecyclerView.Adapter<?>, Unit> showMoreListener)
	{
		Intrinsics.checkNotNullParameter(articles, "articles");
		Intrinsics.checkNotNullParameter(showMoreListener, "showMoreListener");

		this.clickHandler = clickHandler;
		this.widget = widget;
		this.compact = compact;
		this.smallCardStart = smallCardStart;
		this.isHighlighted = isHighlighted;
		this.articleClickListener = articleClickListener;
		this.hrefListener = hrefListener;
		this.showMoreListener = showMoreListener;

		// Both lists are filled by copying elements, so later changes to the caller's list do not
		// reach the adapter.
		this.articles = new ArrayList<>();
		this.allArticles = new ArrayList<>();

		allArticles.addAll(articles);
		ArrayList<ArticleUIModel> mappedList = new ArrayList<>(articles.size());
		for (ArticleModel model : articles)
		{
			mappedList.add(ArticleMapper.toUiModel(model));
		}
		this.articles.addAll(mappedList);

		// Page 1 with hasMore true means the first show-more tap asks for page 2.
		hasMore = true;
		page = 1;
	}

	public final boolean isDioOrVitrin()
	{
		// A null widget or a null type gives false.
		return Intrinsics.areEqual(widget != null ? widget.getType() : null, "dio") || Intrinsics.areEqual(widget != null ? widget.getType() : null, "vitrin");
	}

	/**
	 * Replaces the widget and both lists, resets paging as the constructor does, and redraws the
	 * whole list.
	 */
	public final void updateWidget(Widget widget, List<ArticleModel> articles)
	{
		Intrinsics.checkNotNullParameter(articles, "articles");
		this.widget = widget;

		allArticles.clear();
		allArticles.addAll(articles);

		this.articles.clear();
		ArrayList<ArticleUIModel> mappedList = new ArrayList<>(articles.size());
		for (ArticleModel model : articles)
		{
			mappedList.add(ArticleMapper.toUiModel(model));
		}
		this.articles.addAll(mappedList);

		page = 1;
		hasMore = true;
		notifyDataSetChanged();
	}

	/** Adds a fetched page of the widget's articles and takes over its paging state. */
	public final void appendPage(WidgetPaginationResponse response)
	{
		// The cast requires list-based data; any other kind throws ClassCastException.
		List<ArticleModel> items = ((WidgetData.ListBased<ArticleModel>) response.getData()).getItems();
		allArticles.addAll(items);
		for (ArticleModel model : items)
		{
			this.articles.add(ArticleMapper.toUiModel(model));
		}
		page = response.getPagination().getPage();
		hasMore = response.getPagination().getHasNextPage();
		// Clearing loadingMore and notifying rebinds the show-more row, so it stops spinning and
		// its click captures the new page.
		loadingMore = false;
		notifyDataSetChanged();
	}

	@Override
	public final String getFirstWidgetId()
	{
		Widget widget = this.widget;
		String widgetId = null;

		if (widget != null)
		{
			String id = widget.getId();
			widgetId = id;
		}

		// Returns an empty string when there is no widget or no id.
		return widgetId != null ? widgetId : "";
	}

	@Override
	public final boolean isFirstWidgetId(String id)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		// "headlines" matches an adapter that has no widget.
		if (Intrinsics.areEqual(id, "headlines") && widget == null)
		{
			return true;
		}
		Widget widget = this.widget;
		return Intrinsics.areEqual(widget != null ? widget.getId() : null, id);
	}

	@Override
	public final int getItemCount()
	{
		int listCount = articles.size() + (widget != null ? 1 : 0);    // +header
		// areEqual against true makes a null showMore count as false. A widget with five articles,
		// showMore and hasMore gives 1 + 5 + 1 = 7 rows.
		boolean showMore = widget != null ? Intrinsics.areEqual(widget.getShowMore(), true) : false;
		return listCount + (showMore && hasMore ? 1 : 0);
	}

	@Override
	public final int getItemViewType(int position)
	{
		int headerCount = widget != null
				? 1
				: 0;    // sadece widget != null ise header ekle

		if (headerCount > 0 && position == 0)
		{
			String type = null;
			if (widget != null)
			{
				type = widget.getType();
			}
			return Intrinsics.areEqual(type, "dio")
					? WIDGET_HEADER_DIO_ITEM_TYPE
					: Intrinsics.areEqual(type, "vitrin")
							? WIDGET_HEADER_VITRIN_ITEM_TYPE
							: WIDGET_HEADER_ITEM_TYPE;
		}

		// The order matters: header first, then the last row as show-more, then small or big by
		// article index.
		boolean showMore = widget != null ? Intrinsics.areEqual(widget.getShowMore(), true) : false;
		if (showMore && hasMore && getItemCount() == position + 1)
		{
			return WIDGET_SHOW_MORE_ITEM_TYPE;
		}

		// With a header and smallCardStart 2, positions 1 and 2 are big cards and position 3
		// (article index 2) onward are small.
		if (smallCardStart >= 0 && position - headerCount >= smallCardStart)
		{
			return compact
					? ARTICLE_SMALL_CARD_TYPE_SIMPLIFIED
					: ARTICLE_SMALL_CARD_TYPE;
		}

		return ARTICLE_BIG_CARD_TYPE;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// topFive is the icon used below for the "latest" header.
		int topFive = R.drawable.ic_home_latest_header;

		if (holder instanceof ArticleViewHolder)
		{
			// header çıkarma
			int headerCount = widget != null
					? 1
					: 0;
			// Subtracting the header keeps index aligned with both articles and allArticles.
			int index = position - headerCount;

			ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;

			ArticleUIModel item = articles.get(index);
			// Wraps articleClickListener so that a tap logs a select_item event first.
			class ArticleClick extends Lambda implements Function3
			{
				final RecyclerView.ViewHolder holder;

				public ArticleClick(RecyclerView.ViewHolder holder)
				{
					super(3);
					this.holder = holder;
				}

				@Override
				public Object invoke(Object o1, Object o2, Object o3)
				{
					ArticleUIModel articleUIModel = (ArticleUIModel) o1;
					String s = (String) o2;
					Boolean p2 = (Boolean) o3;
					// Calling getClass() on a null Boolean throws, so a null flag fails here.
					p2.getClass();

					Intrinsics.checkNotNullParameter(articleUIModel, "articleUIModel");
					Intrinsics.checkNotNullParameter(s, "s");

					try
					{
						// Finds the tapped article in allArticles by legacyId. The first match
						// gives the index reported to analytics; no match skips the event.
						int articleIndex = -1;
						Iterator<ArticleModel> it = allArticles.iterator();
						int index = 0;
						while (true)
						{
							if (!it.hasNext())
							{
								break;
							}
							Long legacyId = it.next().getLegacyId();
							if (legacyId != null && legacyId.longValue() == articleUIModel.legacyId)
							{
								articleIndex = index;
								break;
							}
							index++;
						}

						if (articleIndex != -1)
						{
							// Holders of the big card type report "Main Banner"; every other card
							// type reports "Sub Banner".
							String item_list_name = ((ArticleViewHolder) holder).viewType == ARTICLE_BIG_CARD_TYPE
									? "Anasayfa - Main Banner"
									: "Anasayfa - Sub Banner";
							ArticleModel articleItem = allArticles.get(articleIndex);
							Bundle bundle = articleItem.getECommerceData(articleIndex, item_list_name);
							Analytics.logEvent(bundle, "select_item");
						}
					}
					catch (Throwable e)
					{
						// Analytics failures are swallowed so that the listener below still runs.
						ResultKt.createFailure(e);
					}

					// This runs whether or not the event was logged.
					articleClickListener.invoke(articleUIModel, s, p2, allArticles);
					return Unit.INSTANCE;
				}
			}

			ArticleClick clickHandler = new ArticleClick(holder);
			Intrinsics.checkNotNullParameter(item, "item");
			Function2<String, String, Unit> hrefListener = this.hrefListener;
			Intrinsics.checkNotNullParameter(hrefListener, "hrefListener");

			ImageView ivIcon = articleViewHolder.imageView;
			String imageUrl = item.coverPhoto;
			Integer placeholderRes = R.drawable.ic_home_latest_header;

			if (imageUrl != null)
			{
				ProgressBar progressBar = articleViewHolder.progressBar;
				// A URL containing "gif" anywhere, in any case, loads with VisibilityToggleAction.
				// Other URLs show the progress bar first and load with HideProgressBarAction.
				if (StringsKt.contains(imageUrl, "gif", true))
				{
					if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) imageUrl).toString(), ""))
					{
						if (ivIcon != null)
						{
							VisibilityToggleAction visibilityToggleAction = new VisibilityToggleAction(ivIcon, progressBar);
							ImageLoader.load(ivIcon, imageUrl, null, false, articleViewHolder.requestManager, visibilityToggleAction);
						}
					}
					else if (ivIcon != null)
					{
						// A URL of only whitespace loads nothing and sets resource -1 instead.
						ivIcon.setImageResource(-1);
					}
				}
				else
				{
					if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) imageUrl).toString(), ""))
					{
						if (progressBar != null)
						{
							progressBar.setVisibility(View.VISIBLE);
						}

						if (ivIcon != null)
						{
							HideProgressBarAction hideProgressBarAction = new HideProgressBarAction(progressBar);
							ImageLoader.load(ivIcon, imageUrl, null, false, articleViewHolder.requestManager, hideProgressBarAction);
						}
					}
					else if (ivIcon != null)
					{
						ivIcon.setImageResource(-1);
					}
				}
			}
			else
			{
				// Without a URL, any pending Glide load for the view is cleared before the image
				// is emptied, so a reused holder does not later receive an earlier item's image.
				if (ivIcon != null)
				{
					if (articleViewHolder.requestManager != null)
					{
						articleViewHolder.requestManager.clear(ivIcon);
					}
					ivIcon.setImageDrawable(null);
				}
				if (articleViewHolder.progressBar != null)
				{
					articleViewHolder.progressBar.setVisibility(View.GONE);
				}
			}

			ImageView badge = articleViewHolder.badgeView;
			// The badge shows only outside compact mode and with a non-empty badge URL. It loads
			// only when that URL starts with "ht" (case-sensitive); otherwise it is hidden again.
			if (!compact && item.coverPhotoBadge != null && item.coverPhotoBadge.length() != 0)
			{
				if (badge != null)
				{
					badge.setVisibility(View.VISIBLE);
					String iconUrl = item.coverPhotoBadge;
					if (iconUrl != null
							&& iconUrl.length() > 0
							&& StringsKt.startsWith(iconUrl, "ht", false))
					{
						if (badge != null)
						{
							ImageLoader.load(badge, iconUrl, placeholderRes, false);
						}
					}
					else
					{
						if (badge != null)
						{
							badge.setVisibility(View.GONE);
						}
					}
				}

				// The cover image gets 10 dp padding whenever the badge case applies, even if the
				// layout has no badge view.
				if (ivIcon != null) ivIcon.setPadding(DisplayUnits.dpToPx(10), DisplayUnits.dpToPx(10), DisplayUnits.dpToPx(10), DisplayUnits.dpToPx(10));

			}
			else
			{
				// Padding is reset to zero so that a reused holder drops earlier padding.
				if (ivIcon != null) ivIcon.setPadding(0, 0, 0, 0);

				if (badge != null)
				{
					badge.setVisibility(View.GONE);
				}
			}

			articleViewHolder.titleView.setText(item.title);

			// Listeners are set on every bind because holders are reused across items.
			articleViewHolder.itemView.setOnClickListener(v -> clickHandler.invoke(item, "General", isHighlighted));

			if (badge != null)
			{
				badge.setOnClickListener(v -> clickHandler.invoke(item, "BadgeIcon", isHighlighted));
			}

			TextView tvTag = articleViewHolder.hashTagView;
			if (tvTag != null)
			{
				HashTagItem hashTagItem = item.hashTag;
				// The hashtag is hidden in compact mode or when absent, and its text becomes null
				// when absent.
				tvTag.setVisibility(hashTagItem != null && !compact ? View.VISIBLE : View.GONE);
				tvTag.setText(hashTagItem != null ? hashTagItem.getName() : null);

				ArticleClickListener listener = new ArticleClickListener(hrefListener, item, 0);
				tvTag.setOnClickListener(listener);
			}

			TextView tvCategory = articleViewHolder.categoryView;
			if (tvCategory != null)
			{
				CategoryEntityModel categoryItem = item.breadCrumbSingle;
				tvCategory.setVisibility(categoryItem != null && !compact ? View.VISIBLE : View.GONE);
				tvCategory.setText(categoryItem != null ? categoryItem.getName() : null);

				// Without a category, the listener receives two nulls.
				tvCategory.setOnClickListener(v -> hrefListener.invoke(categoryItem != null ? categoryItem.getRoute() : null, categoryItem != null ? categoryItem.getName() : null));
			}

			try
			{
				String item_list_name = ((ArticleViewHolder) holder).viewType == ARTICLE_BIG_CARD_TYPE
						? "Anasayfa - Main Banner"
						: "Anasayfa - Sub Banner";
				ArticleModel articleItem = allArticles.get(index);
				// This event passes the adapter position, header included, as the index, while the
				// click event uses the article's index in allArticles.
				Bundle bundle = articleItem.getECommerceData(position, item_list_name);
				Analytics.logEvent(bundle, "view_item_list");
			}
			catch (Throwable e)
			{
				ResultKt.createFailure(e);
			}
		}
		else if (holder instanceof WidgetHeaderViewHolder)
		{
			Widget widget = this.widget;
			if (widget != null)
			{
				WidgetHeaderViewHolder widgetHeaderViewHolder = (WidgetHeaderViewHolder) holder;
				// Dio and vitrin headers only wire their see-all view to the widget link; their
				// title and icon are left as the layout has them.
				if (isDioOrVitrin())
				{
					View seeAllView = widgetHeaderViewHolder.seeAllView;
					if (seeAllView != null)
					{
						seeAllView.setOnClickListener(v -> hrefListener.invoke(widget.getHref(), widget.getTitle()));
					}
				}
				else
				{
					TextView titleView = widgetHeaderViewHolder.titleView;
					if (titleView != null)
					{
						titleView.setText(widget.getTitle());
					}

					String id = widget.getId();
					Integer icon;

					// Known widget ids pick a header icon. Any other id gets 0, which removes the
					// left drawable.
					switch (id)
					{
						case "special_contents":
							icon = R.drawable.ic_home_special_contents_header;
							break;
						case "news_economy_finance":
							icon = R.drawable.ic_home_gundem_ekonomi_header;
							break;
						case "technology":
							icon = R.drawable.ic_home_technology_header;
							break;
						case "how_to":
							icon = R.drawable.ic_home_how_to_header;
							break;
						case "latest":
							icon = topFive;
							break;
						case "trends":
							icon = R.drawable.ic_home_trends_header;
							break;
						case "common_culture":
							icon = R.drawable.ic_home_genel_kultur_header;
							break;
						case "magazine_goygoy":
							icon = R.drawable.ic_home_magazin_header;
							break;
						case "education_health_trip":
							icon = R.drawable.ic_home_egitim_kultur_header;
							break;
						case "tv_movie_shows":
							icon = R.drawable.ic_home_cinema_header;
							break;
						case "tests":
							icon = R.drawable.ic_home_tests_header;
							break;
						default:
							icon = 0;
							break;
					}

					if (titleView != null)
					{
						titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
					}
				}
			}
		}
		else if (holder instanceof ShowMoreViewHolder)
		{
			ShowMoreViewHolder showMoreViewHolder = (ShowMoreViewHolder) holder;

			// These values are copied at bind time, so the click acts on them until the row is
			// bound again.
			Widget widget = this.widget;
			boolean loadingMore = this.loadingMore;
			int page = this.page;
			Function3<Widget, Integer, RecyclerView.Adapter<?>, Unit> showMoreListener = this.showMoreListener;

			Intrinsics.checkNotNullParameter(showMoreListener, "showMoreListener");

			View.OnClickListener showMoreAction = v -> {
				// A tap while a page is loading is ignored; otherwise the next page is asked for.
				if (!loadingMore) showMoreListener.invoke(widget, page + 1, this);
			};

			ImageView icon = showMoreViewHolder.icon;
			showMoreViewHolder.itemView.setOnClickListener(showMoreAction);

			if (!loadingMore)
			{
				icon.clearAnimation();
			}
			else
			{
				// Spins the icon one full turn about its own center every 900 ms. Pivot type 1 is
				// RELATIVE_TO_SELF, and the repeat count -1 repeats without end.
				float fromDegrees = 0.0f;
				float toDegrees = 360.0f;
				int pivotXType = 1;
				float pivotXValue = 0.5f;
				int pivotYType = 1;
				float pivotYValue = 0.5f;
				Animation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
				rotateAnimation.setDuration(900L);
				rotateAnimation.setRepeatCount(-1);
				icon.startAnimation(rotateAnimation);
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		int layout;
		// The plain header type falls to the default layout.
		switch (viewType)
		{
			case ARTICLE_SMALL_CARD_TYPE:
				layout = R.layout.home_small_card_item;
				break;
			case ARTICLE_BIG_CARD_TYPE:
				layout = R.layout.home_big_card_item;
				break;
			case ARTICLE_SMALL_CARD_TYPE_SIMPLIFIED:
				layout = R.layout.home_small_card_item_simplified;
				break;
			case WIDGET_SHOW_MORE_ITEM_TYPE:
				layout = R.layout.home_widget_show_more;
				break;
			case WIDGET_HEADER_VITRIN_ITEM_TYPE:
				layout = R.layout.home_widget_header_item_vitrin;
				break;
			case WIDGET_HEADER_DIO_ITEM_TYPE:
				layout = R.layout.home_widget_header_item_dio;
				break;
			default:
				layout = R.layout.home_widget_header_item_cards_x;
				break;
		}

		View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		RecyclerView.ViewHolder viewHolder;

		// Headers and show-more rows get their own holders. Every other type, including all three
		// card types, gets an ArticleViewHolder that remembers its type for analytics.
		switch (viewType)
		{
			case WIDGET_HEADER_DIO_ITEM_TYPE:
			case WIDGET_HEADER_VITRIN_ITEM_TYPE:
			case WIDGET_HEADER_ITEM_TYPE:
				Intrinsics.checkNotNull(view);
				viewHolder = new WidgetHeaderViewHolder(view);
				break;
			case WIDGET_SHOW_MORE_ITEM_TYPE:
				Intrinsics.checkNotNull(view);
				viewHolder = new ShowMoreViewHolder(view);
				break;
			default:
				Intrinsics.checkNotNull(view);
				RequestManager clickHandler = this.clickHandler;
				viewHolder = new ArticleViewHolder(view, clickHandler, viewType);
				break;
		}

		return viewHolder;
	}

	@Override
	public final String toString()
	{
		String widgetId = null;
		String widgetType = null;

		Widget widget = this.widget;

		if (widget != null)
		{
			widgetId = widget.getId();
		}

		if (widget != null)
		{
			widgetType = widget.getType();
		}

		// With no widget this gives "Id : null , Type : null ".
		return "Id : " + widgetId + " , Type : " + widgetType + " ";
	}

	public final class WidgetHeaderViewHolder extends RecyclerView.ViewHolder
	{
		public final TextView titleView;
		public final View seeAllView;

		/**
		 * Either view may be absent from a header layout, so binding checks both for null.
		 */
		public WidgetHeaderViewHolder(View view)
		{
			super(view);
			TextView tvTitle = view.findViewById(R.id.tv_title);
			TextView titleView = tvTitle;
			View seeAllView = view.findViewById(R.id.v_see_all);

			this.titleView = titleView;
			this.seeAllView = seeAllView;
		}
	}

	/** An article card: its image with a loading bar, badge, title, hashtag and category. */
	public static final class ArticleViewHolder extends RecyclerView.ViewHolder
	{
		public final ImageView imageView;
		public final ProgressBar progressBar;
		public final ImageView badgeView;
		public final TextView titleView;
		public final TextView hashTagView;
		public final TextView categoryView;
		public final RequestManager requestManager;
		/**
		 * Lets the analytics events tell big cards from the rest.
		 */
		public final int viewType;

		public ArticleViewHolder(View view, RequestManager requestManager, int viewType)
		{
			super(view);
			this.imageView = view.findViewById(R.id.iv_card_image);
			this.progressBar = view.findViewById(R.id.pb_card_image);
			this.badgeView = view.findViewById(R.id.iv_card_badge);
			this.titleView = view.findViewById(R.id.tv_card_title);
			this.hashTagView = view.findViewById(R.id.tv_card_hashtag);
			this.categoryView = view.findViewById(R.id.tv_card_category);
			this.requestManager = requestManager;
			this.viewType = viewType;
		}
	}

	public static final class ShowMoreViewHolder extends RecyclerView.ViewHolder
	{
		public final ImageView icon;

		public ShowMoreViewHolder(View view)
		{
			super(view);
			View loadingIcon = view.findViewById(R.id.iv_show_more_loading);
			// Unlike the other holders, a layout without the loading icon fails here, when the
			// holder is created.
			Intrinsics.checkNotNullExpressionValue(loadingIcon, "findViewById(...)");
			this.icon = (ImageView) loadingIcon;
		}
	}
}
