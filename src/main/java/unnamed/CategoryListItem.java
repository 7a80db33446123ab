package unnamed;

/**
 * An item of the category list (CategoryAdsModel is its ad slot).
 */
public abstract class CategoryListItem {
}
