/*
 * Holds the state of one article's comment screen, reading the article, legacy, comment and route
 * arguments from SavedStateHandle and sending requests through BaseViewModel's executeMapped,
 * executeSingle and executeWithResult$default helpers. loadArticleById turns a legacy id into the
 * article id and route, then starts either a first-page list load or a single comment's detail
 * load; loadMoreComments appends later pages. Popular and recent sorts each have their own page
 * counter and CommentStateStore LiveData, and isPopularSort picks which one every load and lookup
 * uses. Reply, like, send, block and report check login first and post loginRequiredEvent for
 * guests.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.evnetia.androidside.ui.view.dashboard.home.comment.DislikeErrorHandler;
import com.evnetia.androidside.ui.view.dashboard.home.comment.DislikeSuccessHandler;
import com.evnetia.androidside.ui.view.dashboard.home.comment.LikeErrorHandler;
import com.evnetia.androidside.ui.view.dashboard.home.comment.LikeSuccessHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for Comment flow.
 */
public final class CommentViewModel extends BaseViewModel {
    /**
     * Keys into savedStateHandle: the legacy id is read as a Long and the others as Strings, and
     * loadArticleById writes the article id and route under their keys.
     */
    private static final String ARG_ARTICLE_ID = "arg_article_id";
    private static final String ARG_COMMENT_ID = "arg_comment_id";
    private static final String ARG_CHILD_COMMENT_ID = "arg_child_comment_id";
    private static final String ARG_LEGACY_ID = "arg_legacy_id";
    private static final String ARG_ROUTE = "arg_route";
    /**
     * Sort names sent to getComments, chosen by isPopularSort.
     */
    private static final String SORT_POPULAR = "popular";
    private static final String SORT_RECENT = "recent";

    public final Application application;
    public final SavedStateHandle savedStateHandle;
    public final CommentDataSource commentDataSource;
    public final ProfileDataSource profileDataSource;
    public final ArticleDataSource articleDataSource;
    public final UserProfileManager userProfileManager2;

    public boolean firstLoad = true;
    /**
     * Set true when loadArticleById starts a single comment's detail load and false when
     * loadComments starts a list load; onReplyClick reads it to decide whether the list must be
     * reloaded first.
     */
    public boolean inCommentDetail;
    /**
     * Page to request next for each sort: loadComments resets the current sort's counter to 1 and
     * loadMoreComments sets it to the response's page plus one.
     */
    public int popularPage = 1;
    public int recentPage = 1;

    public final MutableLiveData<ArticleContent> articleDetail = new MutableLiveData<>();
    /**
     * One store per sort, so switching sort keeps the other list; getCurrentLiveData and
     * getCurrentState pick between them by isPopularSort.
     */
    public final MutableLiveData<CommentStateStore> popularComments = new MutableLiveData<>();
    public final MutableLiveData<CommentStateStore> recentComments = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<CommentChildViewState> childViewState = new MutableLiveData<>();
    public final MutableLiveData<Pair<Long, String>> articleRouteEvent = new MutableLiveData<>();
    public final MutableLiveData<Unit> loginRequiredEvent = new MutableLiveData<>();
    public final MutableLiveData<Unit> refreshEvent = new MutableLiveData<>();
    public final MutableLiveData<CommentChildViewState> replyState = new MutableLiveData<>();
    public final MutableLiveData<String> reportMessage = new MutableLiveData<>();
    public final MutableLiveData<Pair<List<CommentModel>, PaginationModel>> commentPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDetailLoading = new MutableLiveData<>();
    // The comment screen's binding: visible swaps the write box for its action button (this
    // screen keeps the write box); sending disables the write box while a comment is sent.
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> sending = new MutableLiveData<>(Boolean.FALSE);

    public boolean hasMorePopular = true;
    public boolean hasMoreRecent = true;
    /**
     * Read at call time by loadComments, getCurrentLiveData, getCurrentState and loadMoreComments,
     * so changing it sends the next load and lookup to the other sort.
     */
    public boolean isPopularSort = true;
    /**
     * The comment intelligence filter: while on, comments found inappropriate are left out of the
     * lists (isVisibleComment decides), except one's own.
     */
    public boolean isFilterActive = true;

    public CommentViewModel(
            Application application,
            SavedStateHandle savedStateHandle,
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
     * bit 2 clears {@code onLoaded}.
     */
    public static void loadComments(CommentViewModel commentViewModel, Integer num, Function0 onLoaded, int mask) {
        // The callers that pass 3 (loadArticleById, sendComment, changeBlock) clear both, loading
        // with no num and no callback; onReplyClick passes 1, which drops num but keeps its
        // callback.
        if ((mask & 1) != 0) {
            num = null;
        }
        if ((mask & 2) != 0) {
            onLoaded = null;
        }
        // TextUtils.isEmpty is also true for null, so before the article id is known, for example
        // while loadArticleById is still waiting, nothing is requested.
        if (!TextUtils.isEmpty(commentViewModel.getArticleId())) {
            commentViewModel.inCommentDetail = false;
            commentViewModel.isDetailLoading.postValue(Boolean.FALSE);
            // A list load is a first page (LoadCommentsMapper builds a new store from it);
            // loadMoreComments asks for the pages after it.
            if (commentViewModel.isPopularSort) {
                // Only the current sort's counter is reset; the other sort keeps its page until it
                // is loaded again.
                commentViewModel.popularPage = 1;
            } else {
                commentViewModel.recentPage = 1;
            }
            // With the popular sort this asks getComments(articleId, 1, "popular", num); num is
            // passed through unchanged.
            Single single = commentViewModel.commentDataSource.getComments(commentViewModel.getArticleId(), commentViewModel.isPopularSort ? commentViewModel.popularPage : commentViewModel.recentPage, commentViewModel.isPopularSort ? SORT_POPULAR : SORT_RECENT, num);
            // The response goes through LoadCommentsMapper, which also receives onLoaded, into the
            // current sort's LiveData; errors go to the inherited errorLiveData.
            commentViewModel.executeMapped(single, commentViewModel.errorLiveData, commentViewModel.getCurrentLiveData(), LoadingIndicator.VISIBLE, new LoadCommentsMapper(commentViewModel, onLoaded));
        }
    }

    public final String getArticleId() {
        // Null until the argument is given or loadArticleById stores the id from the article
        // response.
        return (String) savedStateHandle.get(ARG_ARTICLE_ID);
    }

    public final MutableLiveData<CommentStateStore> getCurrentLiveData() {
        return isPopularSort ? popularComments : recentComments;
    }

    public final CommentStateStore getCurrentState() {
        // Null until the current sort has been loaded once; the findComment callers check for
        // that.
        return (isPopularSort ? popularComments : recentComments).getValue();
    }

    public final void loadArticleById() {
        // Without a legacy id this method requests nothing.
        Number legacyIdNum = (Long) savedStateHandle.get(ARG_LEGACY_ID);
        if (legacyIdNum != null) {
            long id = legacyIdNum.longValue();
            Single single = articleDataSource.getArticle(id);
            executeMapped(
                    single,
                    errorLiveData,
                    articleDetail,
                    LoadingIndicator.VISIBLE,
                    new Function1() {
                        @Override
                        public final Object invoke(Object o) {
                            ArticleDetailResponse t = (ArticleDetailResponse) o;
                            Intrinsics.checkNotNullParameter(t, "t");
                            ArticleModel data = t.getData();
                            // When the response has no data, null is stored as the article id and
                            // both comment loads below skip, because they need a non-empty id.
                            String articleId = ((data != null) ? data.getId() : null);
                            // The id has to be in saved state before the loads below, since
                            // loadComments and the detail branch read it back through
                            // getArticleId.
                            savedStateHandle.set(ARG_ARTICLE_ID, articleId);
                            ArticleModel data2 = t.getData();
                            String route = ((data2 != null) ? data2.getRoute() : null);
                            savedStateHandle.set(ARG_ROUTE, route);
                            // No comment id means a plain list load; otherwise the screen opens on
                            // the linked comment.
                            if ((String) savedStateHandle.get(ARG_COMMENT_ID) == null) {
                                CommentViewModel.loadComments(CommentViewModel.this, null, null, 3);
                            } else {
                                String commentId = (String) savedStateHandle.get(ARG_COMMENT_ID);
                                Intrinsics.checkNotNull(commentId);
                                String childCommentId = (String) savedStateHandle.get(ARG_CHILD_COMMENT_ID);
                                // Opens the targeted comment, or the targeted reply when one is given
                                if (!TextUtils.isEmpty(getArticleId())) {
                                    inCommentDetail = true;
                                    isDetailLoading.postValue(Boolean.TRUE);
                                    // A reply id wins over its comment id: comment "c1" with reply
                                    // "r1" loads the detail of "r1".
                                    String targetId = childCommentId != null ? childCommentId : commentId;
                                    // The last argument is TRUE for a logged-in user and null for
                                    // a guest.
                                    Single commentDetail = commentDataSource.getCommentDetail(targetId, true, userProfileManager2.isUserLogin() ? Boolean.TRUE : null);
                                    // CommentDetailMapper writes the detail result into the same
                                    // current-sort LiveData that list loads use.
                                    executeMapped(commentDetail, errorLiveData, getCurrentLiveData(), LoadingIndicator.VISIBLE, new CommentDetailMapper(CommentViewModel.this));
                                }
                            }
                            Context context = application.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                            // The returned ArticleContent becomes articleDetail's value through
                            // executeMapped.
                            return new ArticleContent(context, t.getData());
                        }
                    });
        }
    }

    /**
     * Returns true if the given comment/child-comment is not marked as inappropriate OR belongs to the current user.
     */
    public final boolean isVisibleComment(CommentChildViewState commentChildViewState) {
        Intrinsics.checkNotNullParameter(commentChildViewState, "it");
        CommentModel comment = commentChildViewState.comment;
        // A missing comment, or an isInappropriate value that is TRUE or null, counts as flagged;
        // such a row is shown only when its user id equals the current user's id. A row with no
        // user id viewed by a guest also passes, since both ids are null.
        if (comment != null ? !Intrinsics.areEqual(comment.isInappropriate(), Boolean.FALSE) : true) {
            String userId = commentChildViewState.getUserId();
            UserModel user = userProfileManager2.getUser();
            return Intrinsics.areEqual(userId, user != null ? user.getId() : null);
        }
        return true;
    }

    /**
     * Loads the next page of comments for the current sort and appends it to the
     * current state store.
     */
    public final void loadMoreComments() {
        if (!TextUtils.isEmpty(getArticleId())) {
            // The sort is captured so the response updates the page counter, flag and store of the
            // sort that was requested, even if isPopularSort changes while it is in flight.
            final boolean popular = isPopularSort;
            // Unlike loadComments, the page counter is not reset here, and num is always null.
            Single<CommentResponse> comments = commentDataSource.getComments(getArticleId(), popular ? popularPage : recentPage, popular ? SORT_POPULAR : SORT_RECENT, null);
            executeSingle$default(this, comments, null, new Function1() {
                @Override
                public final Object invoke(Object o) {
                    CommentResponse response = (CommentResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // When the response has no pagination or no hasNextPage value, the page
                    // counter is left unchanged.
                    Boolean hasNextPage = response.getPagination() != null ? response.getPagination().getHasNextPage() : null;
                    boolean hasMore = true;
                    if (hasNextPage != null) {
                        // Example: a response for page 2 sets the counter to 3.
                        int nextPage = response.getPagination().getPage() + 1;
                        if (popular) {
                            popularPage = nextPage;
                        } else {
                            recentPage = nextPage;
                        }
                        hasMore = !response.getPagination().getHasNextPage();
                    }
                    if (popular) {
                        hasMorePopular = hasMore;
                    } else {
                        hasMoreRecent = hasMore;
                    }
                    MutableLiveData<CommentStateStore> target = popular ? popularComments : recentComments;
                    CommentStateStore value = target.getValue();
                    // If the sort has no store yet, the new page is dropped, but the LiveData is
                    // still re-posted.
                    if (value != null) {
                        value.addComments(response.getData(), false, true);
                    }
                    // Re-posting the same store instance notifies observers of the in-place
                    // append.
                    target.postValue(target.getValue());
                    return Unit.INSTANCE;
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
        Intrinsics.checkNotNullParameter(childView, "childView");
        if (userProfileManager2.isUserLogin()) {
            // In detail mode the current LiveData was filled by the detail load, so the list is
            // reloaded first and the reply target is resolved in the callback run through
            // LoadCommentsMapper.
            if (inCommentDetail) {
                loadComments(this, null, new Function0() {
                    @Override
                    public final Object invoke() {
                        CommentChildViewState state;
                        // A top-level row (empty parentId) is its own reply target; a reply
                        // resolves to its parent, so answering a reply posts into the parent's
                        // thread.
                        if (childView.parentId.length() == 0) {
                            state = childView;
                        } else {
                            CommentStateStore store = getCurrentState();
                            state = store != null ? store.findComment(childView.parentId) : null;
                        }
                        childViewState.postValue(state);
                        return Unit.INSTANCE;
                    }
                }, 1);
            } else {
                CommentChildViewState state = childView;
                if (childView.parentId.length() != 0) {
                    CommentStateStore store = getCurrentState();
                    if (store != null) {
                        state = store.findComment(childView.parentId);
                    } else {
                        // With no store the target becomes null, and sendComment then creates a
                        // new article comment instead of a reply.
                        state = null;
                    }
                }
                childViewState.postValue(state);
            }
        } else {
            loginRequiredEvent.postValue(Unit.INSTANCE);
        }
    }

    public final void toggleLike(CommentChildViewState commentChildViewState) {
        Intrinsics.checkNotNullParameter(commentChildViewState, "childView");
        if (userProfileManager2.isUserLogin()) {
            commentChildViewState.setLikeInProgress(true);
            Boolean bool = commentChildViewState.liked.getValue();
            // If liked has no value yet, no request is sent.
            if (bool != null) {
                // On success the view and the matching store entry are both updated, so a later
                // rebind from the store shows the same state; on failure only the loading flag is
                // reset.
                if (bool.booleanValue()) {
                    // A liked row sends dislike and an unliked row sends like, both with the
                    // silent loading indicator.
                    executeSingle(commentDataSource.dislike(commentChildViewState.getCommentId()), new DislikeErrorHandler(commentChildViewState), new DislikeSuccessHandler(commentChildViewState, this), LoadingIndicator.SILENT);
                } else {
                    executeSingle(commentDataSource.like(commentChildViewState.getCommentId()), new LikeErrorHandler(commentChildViewState), new LikeSuccessHandler(commentChildViewState, this), LoadingIndicator.SILENT);
                }
            }
        } else {
            loginRequiredEvent.postValue(Unit.INSTANCE);
        }
    }

    public final void onRefresh() {
        refreshEvent.postValue(Unit.INSTANCE);
    }

    public final void onCommentSelected(CommentChildViewState childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        Unit unit = null;
        String userId = childView.getUserId();
        // A row with a user id publishes it to selectedId; a row without one posts to errorMessage
        // instead.
        if (userId != null) {
            selectedId.postValue(userId);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            errorMessage.postValue("");
        }
    }

    /**
     * Sends the write box's text: a reply in the thread of the comment chosen with onReplyClick
     * (childViewState), otherwise a new comment on the article. Guests get the login prompt and a
     * blank text is refused; on success the reply target is cleared and the list reloads.
     */
    public final void sendComment(String text) {
        if (!userProfileManager2.isUserLogin()) {
            loginRequiredEvent.postValue(Unit.INSTANCE);
            return;
        }
        // Null or whitespace-only text is refused with a message; the text sent is trimmed, so "
        // hi " goes out as "hi".
        if (text == null || text.trim().isEmpty()) {
            errorMessage.postValue("Yorum boş olamaz.");
            return;
        }
        CommentChildViewState target = childViewState.getValue();
        // With no reply target and no article id there is nowhere to post, so the call ends
        // without a message.
        if (target == null && TextUtils.isEmpty(getArticleId())) {
            return;
        }
        // A reply goes to the target's comment id, with null as the middle argument.
        Single request = target != null
                ? commentDataSource.reply(target.getCommentId(), null, text.trim())
                : commentDataSource.create(getArticleId(), text.trim());
        // setValue, not postValue, updates the write box at once, before the request starts, and
        // so it needs the main thread.
        sending.setValue(Boolean.TRUE);
        executeSingle(request, new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable t) {
                // Failure only re-enables the write box; the reply target is kept, so a retry
                // answers the same comment.
                sending.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object o) {
                sending.postValue(Boolean.FALSE);
                // Clearing the target makes the next send a new article comment unless
                // onReplyClick picks another row.
                childViewState.postValue(null);
                // Reloads the current sort from page 1.
                CommentViewModel.loadComments(CommentViewModel.this, null, null, 3);
                return Unit.INSTANCE;
            }
        }, LoadingIndicator.VISIBLE);
    }

    /** Deletes one's own comment; CommentChildUpdater then drops it from both lists. */
    public final void deleteComment(CommentChildViewState childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        // No login check is made here; null is passed as the error handler, and
        // CommentChildUpdater handles success.
        isLoading.postValue(Boolean.TRUE);
        executeSingle(commentDataSource.delete(childView.getCommentId()), null, new CommentChildUpdater(this, childView), LoadingIndicator.SILENT);
    }

    /**
     * Blocks the author of the row (unblockUser lifts it); the server's message goes to
     * reportMessage and the list reloads, where a blocked author's comments come marked.
     */
    public final void blockUser(CommentChildViewState childView) {
        changeBlock(childView, true);
    }

    public final void unblockUser(CommentChildViewState childView) {
        changeBlock(childView, false);
    }

    private void changeBlock(CommentChildViewState childView, boolean block) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        String userId = childView.getUserId();
        // Guests get the login prompt; a row without a user id sends nothing.
        if (!userProfileManager2.isUserLogin()) {
            loginRequiredEvent.postValue(Unit.INSTANCE);
        } else if (userId != null) {
            Single<SimpleResponse> request = block ? profileDataSource.blockUser(userId) : profileDataSource.removeBlock(userId);
            // On success the comments reload on the main thread before the response is mapped to
            // its message and posted to reportMessage.
            executeWithResult$default(this, request.observeOn(AndroidSchedulers.mainThread()).doOnSuccess(it -> loadComments(this, null, null, 3)).map(SimpleResponseMessageMapper.INSTANCE), null, reportMessage, null, 10);
        }
    }

    public final void reportComment(CommentChildViewState childView) {
        if (userProfileManager2.isUserLogin()) {
            Single report = commentDataSource.report(childView.getCommentId());
            // Unlike blocking, a report does not reload the list; only the message is posted to
            // reportMessage.
            executeWithResult$default(this, report.map(SimpleResponseMessageMapper.INSTANCE), null, reportMessage, null, 10);
        } else {
            loginRequiredEvent.postValue(Unit.INSTANCE);
        }
    }
}
