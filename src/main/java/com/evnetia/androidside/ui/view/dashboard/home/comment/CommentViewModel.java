/*
 * Backs a comment screen for one article. It keeps two paginated comment lists, popular and
 * recent, each with its own page counter, end flag and LiveData, and isPopular decides which list
 * every fetch, append and lookup touches. The article id lives in the SavedStateHandle.
 * loadArticle can resolve that id from a legacy numeric id and then load either the list or a
 * single comment thread, setting pendingChildLoad in the second case. Like, report and
 * refreshChild first require a logged-in user and otherwise post to loginRequired. Requests go
 * through BaseViewModel helpers, with the target LiveData passed to them.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.evnetia.androidside.api.ArticleDataSource;
import com.evnetia.androidside.api.CommentDataSource;
import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.profile.ArticleDetailResponse;
import com.evnetia.androidside.api.profile.CommentResponse;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import java.util.List;

import unnamed.ArticleState;
import unnamed.BaseViewModel;
import unnamed.CommentDetailMapper;
import unnamed.CommentListState;
import unnamed.CommentPageMapper;
import unnamed.LoadingType;
import unnamed.ReportResultMapper;
import unnamed.bn3;
import unnamed.dr1;
import unnamed.f01;
import unnamed.h01;
import unnamed.k43;
import unnamed.v33;
import unnamed.w56;
import unnamed.ze2;

public final class CommentViewModel extends BaseViewModel {
    // True while a single comment (and its thread) is shown instead of the full list.
    public boolean pendingChildLoad;
    public final Application app;
    public final SavedStateHandle savedStateHandle;
    public final CommentDataSource commentSource;
    public final ProfileDataSource profileSource;
    public final ArticleDataSource articleSource;
    public final UserProfileManager profileManager;
    public boolean firstLoad = true;
    /**
     * Next page to request for each list. Both start at 1, and loadComments advances them to the
     * server page plus one.
     */
    public int popularPage = 1;
    public int recentPage = 1;
    public final MutableLiveData<ArticleState> articleState = new MutableLiveData<>();
    public final MutableLiveData<CommentListState> popularComments = new MutableLiveData<>();
    public final MutableLiveData<CommentListState> recentComments = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    public final MutableLiveData<String> profileUserId = new MutableLiveData<>();
    public final MutableLiveData<String> profileMissing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<CommentChildViewState> selectedChild = new MutableLiveData<>();
    public final MutableLiveData<ze2<Long, String>> legacyArticle = new MutableLiveData<>();
    public final MutableLiveData<bn3> loginRequired = new MutableLiveData<>();
    public final MutableLiveData<bn3> refreshSignal = new MutableLiveData<>();
    public final MutableLiveData<CommentChildViewState> updatedChild = new MutableLiveData<>();
    public final MutableLiveData<String> reportCommentResult = new MutableLiveData<>();
    /**
     * Receives (list, pagination) pairs from loadUserComment, separate from the two article lists.
     */
    public final MutableLiveData<ze2<List<CommentModel>, PaginationModel>> commentsResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingStateLive = new MutableLiveData<>();
    /**
     * Whether each list has no further pages. Both start true and are rewritten by loadComments
     * from the response pagination, where missing pagination counts as the end.
     */
    public boolean popularEndReached = true;
    public boolean recentEndReached = true;
    // Selects the popular list; otherwise the recent list is active.
    public boolean isPopular = true;

    /**
     * Only stores its collaborators; nothing is requested until loadArticle, fetchComments$default
     * or loadComments is called.
     */
    public CommentViewModel(Application application, SavedStateHandle savedStateHandle, CommentDataSource commentDataSource, ProfileDataSource profileDataSource, ArticleDataSource articleDataSource, UserProfileManager userProfileManager) {
        super(application);
        w56.k(application, "app");
        w56.k(savedStateHandle, "savedStateHandle");
        w56.k(commentDataSource, "commentDataSource");
        w56.k(profileDataSource, "profileDataSource");
        w56.k(articleDataSource, "articleDataSource");
        w56.k(userProfileManager, "profileManager");
        this.app = application;
        this.savedStateHandle = savedStateHandle;
        this.commentSource = commentDataSource;
        this.profileSource = profileDataSource;
        this.articleSource = articleDataSource;
        this.profileManager = userProfileManager;
    }

    // Bit 0 of the mask defaults the count, bit 1 the completion callback.
    public static void fetchComments$default(CommentViewModel commentViewModel, Integer count, f01 onLoaded, int mask) {
        if ((mask & 1) != 0) {
            count = null;
        }
        if ((mask & 2) != 0) {
            onLoaded = null;
        }
        // Nothing happens, not even the loading reset, while no article id is stored
        // (TextUtils.isEmpty treats null as empty). When starting from a legacy id, loadArticle
        // must therefore store the id first.
        if (!TextUtils.isEmpty(commentViewModel.getArticleId())) {
            // Leaves single-comment mode, so later refreshChild calls resolve targets directly in
            // the list.
            commentViewModel.pendingChildLoad = false;
            commentViewModel.loadingStateLive.postValue(Boolean.FALSE);
            CommentDataSource commentDataSource = commentViewModel.commentSource;
            String articleId = commentViewModel.getArticleId();
            w56.h(articleId);
            boolean z = commentViewModel.isPopular;
            // Page and sort key follow the active list. With isPopular true and popularPage 2,
            // this asks for page 2 of "popular". The mapped response goes to that list's LiveData,
            // and onLoaded is handed to CommentPageMapper.
            BaseViewModel.requestMapped(commentViewModel, commentDataSource.getComments(articleId, z ? commentViewModel.popularPage : commentViewModel.recentPage, z ? "popular" : "recent", count), null, commentViewModel.getActiveLiveData(), null, new CommentPageMapper(commentViewModel, onLoaded), 10, null);
        }
    }

    public final String getArticleId() {
        return (String) this.savedStateHandle.get("arg_article_id");
    }

    /**
     * This and getActiveValue read isPopular at call time. Switching the flag between a request
     * and its response therefore changes which list is read and written.
     */
    public final MutableLiveData<CommentListState> getActiveLiveData() {
        return this.isPopular ? this.popularComments : this.recentComments;
    }

    public final CommentListState getActiveValue() {
        return (this.isPopular ? this.popularComments : this.recentComments).getValue();
    }

    /**
     * Loads one page of a user's comments into commentsResult as a (list, pagination) pair whose
     * list is never null.
     */
    public final void loadUserComment(String userId, int page) {
        BaseViewModel.requestMapped(this, this.commentSource.getUserComment(userId, page), null, this.commentsResult, null, CommentListMapper.INSTANCE, 10, null);
    }

    public final void loadArticle() {
        // Only a stored arg_legacy_id triggers anything; without it the method returns without a
        // request.
        Number legacyId = (Long) this.savedStateHandle.get("arg_legacy_id");
        if (legacyId != null) {
            long longValue = legacyId.longValue();
            final class ArticleLoadedHandler extends dr1 implements h01 {
                @Override
                public Object invoke(Object obj) {
                    ArticleDetailResponse articleDetailResponse = (ArticleDetailResponse) obj;
                    w56.k(articleDetailResponse, "t");
                    ArticleModel data = articleDetailResponse.getData();
                    // The id must be stored before the branch below, because both the list fetch
                    // and the detail fetch read it and skip silently when it is empty or null.
                    setArticleId(data != null ? data.getId() : null);
                    ArticleModel routeData = articleDetailResponse.getData();
                    savedStateHandle.set("arg_route", routeData != null ? routeData.getRoute() : null);
                    // Without a target comment id, the normal list is fetched with both optional
                    // arguments defaulted (mask 3). Otherwise only that one comment thread is
                    // requested.
                    if ((String) savedStateHandle.get("arg_comment_id") == null) {
                        fetchComments$default(CommentViewModel.this, null, null, 3);
                    } else {
                        String commentId = (String) savedStateHandle.get("arg_comment_id");
                        w56.h(commentId);
                        String childCommentId = (String) savedStateHandle.get("arg_child_comment_id");
                        if (!TextUtils.isEmpty(getArticleId())) {
                            // Marks single-comment mode and shows loading. fetchComments$default
                            // clears both once the full list is loaded later.
                            pendingChildLoad = true;
                            loadingStateLive.postValue(Boolean.TRUE);
                            // A child comment id takes precedence over its parent: with comment id
                            // c1 and child id c2, the detail of c2 is requested.
                            String detailId = childCommentId != null ? childCommentId : commentId;
                            // Logged-out users pass null for this flag, never FALSE.
                            Boolean loggedIn = profileManager.isUserLogin() ? Boolean.TRUE : null;
                            BaseViewModel.requestMapped(CommentViewModel.this, commentSource.getCommentDetail(detailId, true, loggedIn), null, getActiveLiveData(), null, new CommentDetailMapper(CommentViewModel.this), 10, null);
                        }
                    }
                    Context applicationContext = app.getApplicationContext();
                    w56.j(applicationContext, "app.applicationContext");
                    // The returned ArticleState is what lands in articleState. It is built after
                    // the comment request has been started.
                    return new ArticleState(applicationContext, articleDetailResponse.getData());
                }

                public ArticleLoadedHandler() {
                    super(1);
                }
            }
            BaseViewModel.requestMapped(this, this.articleSource.getArticle(longValue), null, this.articleState, null, new ArticleLoadedHandler(), 10, null);
        }
    }

    public final boolean isVisibleChild(CommentChildViewState state) {
        w56.k(state, "it");
        CommentModel comment = state.comment;
        // The author check below is reached when the comment is null or w56.d rejects its
        // inappropriate flag against Boolean.FALSE, so TRUE and null both qualify. The child is
        // then hidden unless w56.d accepts the author id against the logged-in user's id, which is
        // null when logged out.
        if (comment != null ? !w56.d(comment.isInappropriate(), Boolean.FALSE) : true) {
            String authorId = state.getUserId();
            UserModel user = this.profileManager.getUser();
            if (!w56.d(authorId, user != null ? user.getId() : null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the next page of the active list, using its stored page counter and the default
     * count.
     */
    public final void loadComments() {
        if (!TextUtils.isEmpty(getArticleId())) {
            CommentDataSource commentDataSource = this.commentSource;
            String articleId = getArticleId();
            w56.h(articleId);
            boolean z = this.isPopular;
            v33<CommentResponse> comments = commentDataSource.getComments(articleId, z ? this.popularPage : this.recentPage, z ? "popular" : "recent", null);
            LoadingType loadingType = LoadingType.VISIBLE;
            final class LoadCommentsHandler extends dr1 implements h01 {
                @Override
                public Object invoke(Object obj) {
                    boolean lastPage;
                    CommentResponse commentResponse = (CommentResponse) obj;
                    w56.k(commentResponse, "it");
                    PaginationModel pagination = commentResponse.getPagination();
                    // Only a response carrying pagination advances the counter. Page 2 with
                    // hasNextPage true sets the counter to 3 and the end flag to false. Page 3
                    // with hasNextPage false still sets the counter to 4 but marks the end.
                    if ((pagination != null ? Boolean.valueOf(pagination.getHasNextPage()) : null) != null) {
                        int page = commentResponse.getPagination().getPage() + 1;
                        // isPopular is read when the response arrives, so the counter and flag
                        // updated belong to whichever list is active at that moment.
                        if (isPopular) {
                            popularPage = page;
                        } else {
                            recentPage = page;
                        }
                        lastPage = !commentResponse.getPagination().getHasNextPage();
                    } else {
                        lastPage = true;
                    }
                    if (isPopular) {
                        popularEndReached = lastPage;
                    } else {
                        recentEndReached = lastPage;
                    }
                    CommentListState activeValue = getActiveValue();
                    // New comments are appended into the existing state object. If no state has
                    // been posted yet, the page data is dropped and null is posted.
                    if (activeValue != null) {
                        activeValue.addComments(commentResponse.getData(), false, true);
                    }
                    // Reposting the same instance makes observers see the appended items.
                    getActiveLiveData().postValue(getActiveValue());
                    return bn3.a;
                }

                public LoadCommentsHandler() {
                    super(1);
                }
            }
            BaseViewModel.request(this, comments, null, new LoadCommentsHandler(), loadingType, 2, null);
        }
    }

    public final void refreshChild(final CommentChildViewState commentChildViewState) {
        w56.k(commentChildViewState, "childView");
        // Logged-out users only get a loginRequired event.
        if (this.profileManager.isUserLogin()) {
            if (this.pendingChildLoad) {
                // Reload the full list first, then resolve the reply target in it.
                final class RefreshChildHandler extends dr1 implements f01 {
                    @Override
                    public Object invoke() {
                        MutableLiveData<CommentChildViewState> target = selectedChild;
                        CommentChildViewState state;
                        // An empty parentId means the child is itself the target. Otherwise the
                        // parent is looked up in the freshly loaded list, and null is posted if it
                        // is absent or there is no list.
                        if (commentChildViewState.parentId.length() == 0) {
                            state = commentChildViewState;
                        } else {
                            CommentListState activeValue = getActiveValue();
                            state = activeValue != null ? activeValue.findChild(commentChildViewState.parentId) : null;
                        }
                        target.postValue(state);
                        return bn3.a;
                    }

                    public RefreshChildHandler() {
                        super(0);
                    }
                }
                // Mask 1 defaults only the count and keeps this callback. The fetch also clears
                // pendingChildLoad, so the next call takes the direct path below.
                fetchComments$default(this, null, new RefreshChildHandler(), 1);
                return;
            }
            // Already in list mode, so the target is resolved immediately with the same parentId
            // rule.
            MutableLiveData<CommentChildViewState> target = this.selectedChild;
            CommentChildViewState state = commentChildViewState;
            if (commentChildViewState.parentId.length() != 0) {
                CommentListState activeValue = getActiveValue();
                state = activeValue != null ? activeValue.findChild(commentChildViewState.parentId) : null;
            }
            target.postValue(state);
            return;
        }
        this.loginRequired.postValue(bn3.a);
    }

    public final void toggleLike(CommentChildViewState commentChildViewState) {
        w56.k(commentChildViewState, "childView");
        if (this.profileManager.isUserLogin()) {
            // Set before the request; each of the four like and dislike success and error handlers
            // clears it.
            commentChildViewState.setLikeInProgress(true);
            Boolean liked = commentChildViewState.liked.getValue();
            // A null liked value sends no request.
            if (liked != null) {
                // A liked comment is unliked through dislike, and any other is liked. Both run
                // with SILENT loading, and the row's liked value changes only after the server
                // answers successfully.
                if (liked) {
                    v33 request = this.commentSource.dislike(commentChildViewState.getCommentId());
                    LoadingType loadingType = LoadingType.SILENT;
                    requestWithErrorHandler(request, new DislikeErrorHandler(commentChildViewState), new DislikeSuccessHandler(commentChildViewState, this), loadingType);
                } else {
                    v33 request = this.commentSource.like(commentChildViewState.getCommentId());
                    LoadingType loadingType = LoadingType.SILENT;
                    requestWithErrorHandler(request, new LikeErrorHandler(commentChildViewState), new LikeSuccessHandler(commentChildViewState, this), loadingType);
                }
            }
        } else {
            this.loginRequired.postValue(bn3.a);
        }
    }

    public final void signalRefresh() {
        this.refreshSignal.postValue(bn3.a);
    }

    public final void openUserProfile(CommentChildViewState commentChildViewState) {
        w56.k(commentChildViewState, "childView");
        String userId = commentChildViewState.getUserId();
        bn3 result = null;
        // A null user id posts an empty string to profileMissing instead of a profile id.
        if (userId != null) {
            this.profileUserId.postValue(userId);
            result = bn3.a;
        }
        if (result == null) {
            this.profileMissing.postValue("");
        }
    }

    public final void reportComment(CommentChildViewState commentChildViewState) {
        if (this.profileManager.isUserLogin()) {
            // The report response is mapped by ReportResultMapper, and the result is delivered
            // into reportCommentResult.
            v33 request = this.commentSource.report(commentChildViewState.getCommentId());
            ReportResultMapper mapper = ReportResultMapper.INSTANCE;
            BaseViewModel.requestInto(this, new k43<>(request, mapper), null, this.reportCommentResult, null, 10, null);
        } else {
            this.loginRequired.postValue(bn3.a);
        }
    }

    public final void setArticleId(String articleId) {
        // Writes the key getArticleId reads. loadArticle passes null here when the article
        // response has no data, and that null makes later list fetches skip.
        this.savedStateHandle.set("arg_article_id", articleId);
    }
}
