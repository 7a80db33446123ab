/*
 * Holds LiveData for a sidebar screen and fills some of it from network calls.
 * loadSidebarRecommendations builds filters from a type and value pair and requests sidebar
 * articles with a limit of 4, logging any failure. It publishes either the list without the
 * currently shown article into sidebarArticles, or the error into recommendationError. The emoji
 * methods send pop or put requests for a content id and publish the result to emojiResponse or the
 * failure to emojiError. getCurrentArticle reads sidebarState, so the exclusion only takes effect
 * once that state holds an article.
 */
package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.ArticleDataSource;
import com.evnetia.androidside.api.SrvDataSource;
import com.evnetia.androidside.api.category.SidebarRecommendation;
import com.evnetia.androidside.api.category.SidebarRecommendationsResponse;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SidebarViewModel extends BaseViewModel {
    /** The recommendation SDK, set with the view model. */
    public OneApi one;
    public final Application application;
    public final ArticleDataSource articleDataSource;
    public final MutableLiveData<Throwable> emojiError;
    public final MutableLiveData<SimpleResponse> emojiResponse;
    public final MutableLiveData<Throwable> entriesError;
    public final MutableLiveData<Pair<List<EntriesModel>, Integer>> entriesState;
    public final IHomeService homeService;
    public final MutableLiveData<List<ArticleModel>> popularArticles;
    public final MutableLiveData<List<ArticleModel>> randomArticles = new MutableLiveData<>();
    public final MutableLiveData<Throwable> randomArticleError = new MutableLiveData<>();
    public final MutableLiveData<List<Recommendation>> recommendations;
    public final MutableLiveData<Throwable> recommendationError;
    public final MutableLiveData<List<ArticleModel>> recommendedArticles;
    public final MutableLiveData<List<ArticleModel>> sidebarArticles;
    public final MutableLiveData<ArticleContent> sidebarState;
    public final SrvDataSource srvDataSource;

    public SidebarViewModel(Application application, ArticleDataSource dataSource, SrvDataSource srvDataSource, IHomeService service) {
        super(application);
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(srvDataSource, "srvDataSource");
        Intrinsics.checkNotNullParameter(service, "service");
        this.application = application;
        this.articleDataSource = dataSource;
        this.srvDataSource = srvDataSource;
        this.homeService = service;
        this.sidebarState = new MutableLiveData<>();
        this.popularArticles = new MutableLiveData<>();
        this.sidebarArticles = new MutableLiveData<>();
        this.recommendations = new MutableLiveData<>();
        this.recommendedArticles = new MutableLiveData<>();
        this.entriesState = new MutableLiveData<>();
        this.entriesError = new MutableLiveData<>();
        this.recommendationError = new MutableLiveData<>();
        this.emojiError = new MutableLiveData<>();
        this.emojiResponse = new MutableLiveData<>();
    }

    /**
     * Returns null while no sidebar state has been posted.
     */
    public final ArticleModel getCurrentArticle() {
        ArticleContent articleContent = this.sidebarState.getValue();
        if (articleContent != null) {
            return articleContent.article;
        }
        return null;
    }

    public final void loadSidebarRecommendations(Long id, String type, String value) {
        String tag;
        String period;
        String category;
        // With 'etiket' the value is sent as the tag, and with 'category' it is sent as the
        // category, both with a monthly period. Any other type, including null, sends tag,
        // category and period all as null.
        if (Intrinsics.areEqual(type, "etiket")) {
            tag = value;
            period = "monthly";
            category = null;
        } else if (Intrinsics.areEqual(type, "category")) {
            category = value;
            period = "monthly";
            tag = null;
        } else {
            tag = null;
            category = null;
            period = null;
        }
        // A null id is sent as 0.
        long idValue = id != null ? id.longValue() : 0L;
        Boolean flag = Boolean.TRUE;
        Integer limit = 4;
        // The three TRUE flags and the limit are passed positionally. doOnError only logs the
        // failure together with the id, and the error still reaches executeMapped.
        Single<SidebarRecommendationsResponse> request = this.homeService.sidebarRecommendations(idValue, tag, category, period, flag, flag, flag, limit).doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                BaseViewModel.logRequestError("getSidebarRecommended " + id, th);
            }
        });
        // executeMapped receives the error LiveData, the result LiveData and a silent loading
        // mode; the mapper below turns the response into the list that is published.
        executeMapped(request, this.recommendationError, this.sidebarArticles, LoadingIndicator.SILENT, new Function1<SidebarRecommendationsResponse, List<ArticleModel>>() {
            @Override
            public final List<ArticleModel> invoke(SidebarRecommendationsResponse sidebarRecommendationsResponse) {
                Intrinsics.checkNotNullParameter(sidebarRecommendationsResponse, "it");
                SidebarRecommendation data = sidebarRecommendationsResponse.getData();
                if (data != null) {
                    List<ArticleModel> sidebar = data.getSidebar();
                    if (sidebar != null) {
                        // leave out the article that is currently shown
                        ArrayList<ArticleModel> list = new ArrayList<>();
                        for (ArticleModel articleModel : sidebar) {
                            // The current article is read again for each entry and compared by
                            // legacy id. For example, current id 7 with sidebar ids 5, 7, 9 yields
                            // 5, 9. With no current article, entries whose legacy id is null are
                            // dropped.
                            ArticleModel current = SidebarViewModel.this.getCurrentArticle();
                            if (!Intrinsics.areEqual(articleModel.getLegacyId(), current != null ? current.getLegacyId() : null)) {
                                list.add(articleModel);
                            }
                        }
                        return list;
                    }
                }
                // Missing data or a missing sidebar yields an empty list, not null.
                return new ArrayList<>();
            }
        });
    }

    public final void popReadEmoji(String contentId, String emojiKey) {
        // A null or empty content id sends nothing and publishes nothing.
        if (contentId != null && contentId.length() != 0) {
            executeWithResult(this.srvDataSource.popReadEmojiState(contentId, emojiKey), this.emojiError, this.emojiResponse, LoadingIndicator.SILENT);
        }
    }

    public final void putReadEmoji(String contentId, String emojiKey, String source) {
        if (contentId != null && contentId.length() != 0) {
            // A null source defaults to "android-app".
            if (source == null) {
                source = "android-app";
            }
            executeWithResult(this.srvDataSource.putReadEmojiState(contentId, emojiKey, source), this.emojiError, this.emojiResponse, LoadingIndicator.SILENT);
        }
    }
}
