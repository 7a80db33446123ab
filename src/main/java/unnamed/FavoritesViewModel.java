package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.IReactionService;
import com.evnetia.androidside.api.profile.ArticleFavResponse;
import com.evnetia.androidside.api.common.SimpleResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The shown article's favourite flag: checks it on the server, adds and removes the favourite.
 * Each answer is (article id, flag): favoriteStatus for checks, favoriteUpdates for adds and
 * removes; failures go to favoriteErrors.
 */
public final class FavoritesViewModel extends BaseViewModel {
    public final IReactionService service;
    public final MutableLiveData<Pair<String, Boolean>> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, Boolean>> favoriteUpdates = new MutableLiveData<>();
    public final SingleLiveEvent<Throwable> favoriteErrors = new SingleLiveEvent<>();

    public FavoritesViewModel(Application application, IReactionService service) {
        super(application);
        this.service = service;
    }

    /**
     * Asks the server whether the article is a favourite; logged-out users have none, so nothing
     * is asked.
     */
    public final void updateFavoriteState(final String articleId) {
        if (articleId == null || articleId.length() == 0 || !getUserProfileManager().isUserLogin()) {
            return;
        }
        executeMapped(this.service.checkArticleFav(articleId), this.favoriteErrors, this.favoriteStatus, LoadingIndicator.SILENT,
                new Function1<ArticleFavResponse, Pair<String, Boolean>>() {
                    @Override
                    public Pair<String, Boolean> invoke(ArticleFavResponse response) {
                        return new Pair<>(articleId, response.isFavorite());
                    }
                });
    }

    public final void addFavorite(String articleId) {
        update(articleId, this.service.addArticleToFav(articleId), true);
    }

    public final void removeFavorite(String articleId) {
        update(articleId, this.service.removeArticleFromFav(articleId), false);
    }

    private void update(final String articleId, io.reactivex.rxjava3.core.Single<SimpleResponse> request, final boolean favorite) {
        executeMapped(request, this.favoriteErrors, this.favoriteUpdates, LoadingIndicator.SILENT,
                new Function1<SimpleResponse, Pair<String, Boolean>>() {
                    @Override
                    public Pair<String, Boolean> invoke(SimpleResponse response) {
                        return new Pair<>(articleId, favorite);
                    }
                });
    }
}
