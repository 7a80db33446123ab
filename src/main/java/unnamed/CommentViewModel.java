package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evnetia.androidside.api.ArticleDataSource;
import com.evnetia.androidside.api.CommentDataSource;
import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.profile.ArticleDetailResponse;
import com.evnetia.androidside.api.profile.CommentResponse;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import java.util.List;

/**
 * ViewModel for Comment flow.
 */
public final class CommentViewModel extends BaseViewModel {
    /**
     * Keys read from saved state; the article id, route and target comment ids are looked up under
     * these names.
     */
    private static final String ARG_ARTICLE_ID = "arg_article_id";
    private static final String ARG_COMMENT_ID = "arg_comment_id";
    private static final String ARG_CHILD_COMMENT_ID = "arg_child_comment_id";
    private static final String ARG_LEGACY_ID = "arg_legacy_id";
    private static final String ARG_ROUTE = "arg_route";
    private static final String SORT_POPULAR = "popular";
    private static final String SORT_RECENT = "recent";

    public final Application application;
    public final KM0 savedStateHandle;
    public final CommentDataSource commentDataSource;
    public final ProfileDataSource profileDataSource;
    public final ArticleDataSource articleDataSource;
    public final UserProfileManager userProfileManager2;

    public boolean firstLoad = true;
    /**
     * True while the store holds one comment's detail rather than the list. Set in
     * loadArticleById, cleared by loadComments; onReplyClick reloads the list first when it is
     * set.
     */
    public boolean inCommentDetail;
    /**
     * Pages start at 1 and are kept per sort, so switching between popular and recent resumes each
     * list where it stopped.
     */
    public int popularPage = 1;
    public int recentPage = 1;

    public final Dq0<ArticleContent> articleDetail = new Dq0<>();
    public final Dq0<CommentStateStore> popularComments = new Dq0<>();
    public final Dq0<CommentStateStore> recentComments = new Dq0<>();
    public final Dq0<Integer> pageNumber = new Dq0<>();
    public final Dq0<String> selectedId = new Dq0<>();
    public final Dq0<String> errorMessage = new Dq0<>();
    public final Dq0<Boolean> isLoading = new Dq0<>(Boolean.FALSE);
    public final Dq0<CommentChildViewState> childViewState = new Dq0<>();
    public final Dq0<ly0<Long, String>> articleRouteEvent = new Dq0<>();
    public final Dq0<Ra1> loginRequiredEvent = new Dq0<>();
    public final Dq0<Ra1> refreshEvent = new Dq0<>();
    public final Dq0<CommentChildViewState> replyState = new Dq0<>();
    public final Dq0<String> reportMessage = new Dq0<>();
    public final Dq0<ly0<List<CommentModel>, PaginationModel>> commentPage = new Dq0<>();
    public final Dq0<Boolean> isDetailLoading = new Dq0<>();

    public boolean hasMorePopular = true;
    public boolean hasMoreRecent = true;
    /**
     * Chooses the sort key sent to the server, and also which page counter and which live data are
     * used.
     */
    public boolean isPopularSort = true;

    public CommentViewModel(
            Application application,
            KM0 savedStateHandle,
            CommentDataSource commentDataSource,
            ProfileDataSource profileDataSource,
            ArticleDataSource articleDataSource,
            UserProfileManager profileManager) {
        super(application);
        this.application = application;
        this.savedStateHandle = savedStateHandle;
        this.commentDataSource = commentDataSource;
        this.profileDataSource = profileDataSource;
        this.articleDataSource = articleDataSource;
        this.userProfileManager2 = profileManager;
    }

    /**
     * Loads the comment page of the current sort. Bit 1 of {@code mask} clears {@code num},
     * bit 2 clears {@code noArgFunction}.
     */
    public static void loadComments(CommentViewModel commentViewModel, Integer num, dY noArgFunction, int mask) {
        // Bit 1 drops num and bit 2 drops the callback. loadArticleById passes 3 to drop both;
        // onReplyClick passes 1 to keep its callback.
        if ((mask & 1) != 0) {
            num = null;
        }
        if ((mask & 2) != 0) {
            noArgFunction = null;
        }
        // Does nothing until an article id is in saved state; loadArticleById stores it before
        // calling here.
        if (!TextUtils.isEmpty(commentViewModel.getArticleId())) {
            // A list load leaves comment-detail mode and hides the detail spinner.
            commentViewModel.inCommentDetail = false;
            commentViewModel.isDetailLoading.k(Boolean.FALSE);
            vT0 single = commentViewModel.commentDataSource.getComments(commentViewModel.getArticleId(), commentViewModel.isPopularSort ? commentViewModel.popularPage : commentViewModel.recentPage, commentViewModel.isPopularSort ? SORT_POPULAR : SORT_RECENT, num);
            // Results go to the live data of the sort active at call time, even if the sort
            // changes before the response arrives.
            commentViewModel.executeMapped(single, commentViewModel.errorLiveData, commentViewModel.getCurrentLiveData(), LoadingIndicator.VISIBLE, new LoadCommentsMapper(commentViewModel, noArgFunction));
        }
    }

    public final String getArticleId() {
        // Null until loadArticleById has stored the article's id.
        return (String) savedStateHandle.b(ARG_ARTICLE_ID);
    }

    public final Dq0<CommentStateStore> getCurrentLiveData() {
        return isPopularSort ? popularComments : recentComments;
    }

    public final CommentStateStore getCurrentState() {
        return (isPopularSort ? popularComments : recentComments).d();
    }

    public final void loadArticleById() {
        // Nothing is loaded unless a legacy id was stored.
        Number legacyIdNum = (Long) savedStateHandle.b(ARG_LEGACY_ID);
        if (legacyIdNum != null) {
            long id = legacyIdNum.longValue();
            vT0 single = articleDataSource.getArticle(id);
            executeMapped(
                    single,
                    errorLiveData,
                    articleDetail,
                    LoadingIndicator.VISIBLE,
                    new fY() {
                        @Override
                        public final Object invoke(Object o) {
                            ArticleDetailResponse t = (ArticleDetailResponse) o;
                            I90.f(t, "t");
                            ArticleModel data = t.getData();
                            String articleId = ((data != null) ? data.getId() : null);
                            // Stored before any comment request, because loadComments and the
                            // detail branch read the id back from saved state. A response without
                            // data stores null, so no comments are loaded.
                            savedStateHandle.c(articleId, ARG_ARTICLE_ID);
                            ArticleModel data2 = t.getData();
                            String route = ((data2 != null) ? data2.getRoute() : null);
                            savedStateHandle.c(route, ARG_ROUTE);
                            // With no target comment the full list is loaded; otherwise that
                            // comment is opened in detail.
                            if ((String) savedStateHandle.b(ARG_COMMENT_ID) == null) {
                                CommentViewModel.loadComments(CommentViewModel.this, null, null, 3);
                            } else {
                                String commentId = (String) savedStateHandle.b(ARG_COMMENT_ID);
                                I90.c(commentId);
                                String childCommentId = (String) savedStateHandle.b(ARG_CHILD_COMMENT_ID);
                                // Opens the targeted comment, or the targeted reply when one is given
                                if (!TextUtils.isEmpty(getArticleId())) {
                                    inCommentDetail = true;
                                    isDetailLoading.k(Boolean.TRUE);
                                    // A reply id takes precedence over its parent comment id.
                                    String targetId = childCommentId != null ? childCommentId : commentId;
                                    // The last argument is TRUE only for a logged-in user and null
                                    // otherwise.
                                    vT0 commentDetail = commentDataSource.getCommentDetail(targetId, true, userProfileManager2.isUserLogin() ? Boolean.TRUE : null);
                                    executeMapped(commentDetail, errorLiveData, getCurrentLiveData(), LoadingIndicator.VISIBLE, new CommentDetailMapper(CommentViewModel.this));
                                }
                            }
                            Context context = application.getApplicationContext();
                            I90.e(context, "getApplicationContext(...)");
                            // This value is what executeMapped posts to articleDetail.
                            return new ArticleContent(context, t.getData());
                        }
                    });
        }
    }

    /**
     * Returns true if the given comment/child-comment is not marked as inappropriate OR belongs to the current user.
     */
    public final boolean isVisibleComment(CommentChildViewState commentChildViewState) {
        I90.f(commentChildViewState, "it");
        CommentModel comment = commentChildViewState.comment;
        // A null comment or a null inappropriate flag counts as inappropriate. Such comments are
        // shown only when their user id equals the current user's id.
        if (comment != null ? !I90.a(comment.isInappropriate(), Boolean.FALSE) : true) {
            String userId = commentChildViewState.getUserId();
            UserModel user = userProfileManager2.getUser();
            return I90.a(userId, user != null ? user.getId() : null);
        }
        return true;
    }

    /**
     * Loads the next page of comments for the current sort and appends it to the
     * current state store.
     */
    public final void loadMoreComments() {
        if (!TextUtils.isEmpty(getArticleId())) {
            // Requests the page stored for the current sort; only the response advances that page.
            vT0<CommentResponse> comments = commentDataSource.getComments(getArticleId(), isPopularSort ? popularPage : recentPage, isPopularSort ? SORT_POPULAR : SORT_RECENT, null);
            executeDefaults(this, comments, null, new fY() {
                @Override
                public final Object invoke(Object o) {
                    CommentResponse response = (CommentResponse) o;
                    I90.f(response, "it");
                    Boolean hasNextPage = response.getPagination() != null ? response.getPagination().getHasNextPage() : null;
                    boolean hasMore = true;
                    // Without pagination data the page counters stay as they are.
                    if (hasNextPage != null) {
                        // The next request uses the returned page plus one, e.g. receiving page 3
                        // means page 4 is requested next.
                        int nextPage = response.getPagination().getPage() + 1;
                        if (isPopularSort) {
                            popularPage = nextPage;
                        } else {
                            recentPage = nextPage;
                        }
                        hasMore = !response.getPagination().getHasNextPage();
                    }
                    if (isPopularSort) {
                        hasMorePopular = hasMore;
                    } else {
                        hasMoreRecent = hasMore;
                    }
                    CommentStateStore value = getCurrentState();
                    if (value != null) {
                        // Appends to the existing store; when no store exists yet, the response
                        // data is dropped.
                        value.addComments(response.getData(), false, true);
                    }
                    // Reposts the same store so observers see the appended comments.
                    getCurrentLiveData().k(getCurrentState());
                    return Ra1.a;
                }
            }, LoadingIndicator.VISIBLE, 2);
        }
    }

    /**
     * Publishes the comment to reply to: the comment itself when its parentId is empty,
     * otherwise the one the current state store finds by that parentId. In comment detail
     * the comment list is loaded first.
     */
    public final void onReplyClick(CommentChildViewState childView) {
        I90.f(childView, "childView");
        if (userProfileManager2.isUserLogin()) {
            if (inCommentDetail) {
                // The parent lookup runs in the callback handed to LoadCommentsMapper, after the
                // comment list has been requested again.
                loadComments(this, null, new dY() {
                    @Override
                    public final Object invoke() {
                        CommentChildViewState state;
                        // An empty parentId marks a top-level comment, which is replied to
                        // directly. For a reply, its parent comment becomes the target.
                        if (childView.parentId.length() == 0) {
                            state = childView;
                        } else {
                            CommentStateStore store = getCurrentState();
                            state = store != null ? store.findComment(childView.parentId) : null;
                        }
                        // Posts null when the parent is not found in the store.
                        childViewState.k(state);
                        return Ra1.a;
                    }
                }, 1);
            } else {
                CommentChildViewState state = childView;
                if (childView.parentId.length() != 0) {
                    CommentStateStore store = getCurrentState();
                    if (store != null) {
                        state = store.findComment(childView.parentId);
                    } else {
                        state = null;
                    }
                }
                childViewState.k(state);
            }
        } else {
            // Guests get a login prompt instead of a reply target.
            loginRequiredEvent.k(Ra1.a);
        }
    }

    public final void toggleLike(CommentChildViewState commentChildViewState) {
        I90.f(commentChildViewState, "childView");
        if (userProfileManager2.isUserLogin()) {
            // Set before the request; the success and error handlers both clear it.
            commentChildViewState.likeLoading.k(Boolean.TRUE);
            Boolean bool = commentChildViewState.isLiked.d();
            // With no known liked state, no request is sent.
            if (bool != null) {
                if (bool.booleanValue()) {
                    // On success the view and the matching store entry are both set to unliked, so
                    // a later rebind from the store shows the same state.
                    final class ChildDislikeSuccess extends ad0 implements fY {
                        final CommentChildViewState childView;

                        ChildDislikeSuccess(CommentChildViewState state) {
                            super(1);
                            childView = state;
                        }

                        @Override
                        public final Object invoke(Object o) {
                            I90.f((SimpleResponse) o, "it");
                            childView.setLiked(false);
                            CommentStateStore store = getCurrentState();
                            if (store != null) {
                                store.updateLike(childView.getCommentId(), false);
                            }
                            childView.likeLoading.k(Boolean.FALSE);
                            return Ra1.a;
                        }
                    }
                    // On failure only the loading flag is reset; the liked state is left
                    // unchanged.
                    executeSingle(commentDataSource.dislike(commentChildViewState.getCommentId()), new ChildLikeErrorHandler(commentChildViewState), new ChildDislikeSuccess(commentChildViewState), LoadingIndicator.SILENT);
                } else {
                    final class ChildLikeSuccess extends ad0 implements fY {
                        final CommentChildViewState childView;

                        ChildLikeSuccess(CommentChildViewState state) {
                            super(1);
                            childView = state;
                        }

                        @Override
                        public final Object invoke(Object o) {
                            I90.f((SimpleResponse) o, "it");
                            childView.setLiked(true);
                            CommentStateStore store = getCurrentState();
                            if (store != null) {
                                store.updateLike(childView.getCommentId(), true);
                            }
                            childView.likeLoading.k(Boolean.FALSE);
                            return Ra1.a;
                        }
                    }
                    executeSingle(commentDataSource.like(commentChildViewState.getCommentId()), new ChildDislikeErrorHandler(commentChildViewState), new ChildLikeSuccess(commentChildViewState), LoadingIndicator.SILENT);
                }
            }
        } else {
            loginRequiredEvent.k(Ra1.a);
        }
    }

    public final void onRefresh() {
        refreshEvent.k(Ra1.a);
    }

    public final void onCommentSelected(CommentChildViewState childView) {
        I90.f(childView, "childView");
        Ra1 unit = null;
        String userId = childView.getUserId();
        // A comment without a user id posts an empty error message instead of a selection.
        if (userId != null) {
            selectedId.k(userId);
            unit = Ra1.a;
        }
        if (unit == null) {
            errorMessage.k("");
        }
    }

    public final void reportComment(CommentChildViewState childView) {
        if (userProfileManager2.isUserLogin()) {
            vT0 report = commentDataSource.report(childView.getCommentId());
            // The server message, or the fallback label, is posted to reportMessage.
            executeWithDefaults(this, report.g(SimpleResponseMessageMapper.INSTANCE), null, reportMessage, null, 10);
        } else {
            loginRequiredEvent.k(Ra1.a);
        }
    }
}
