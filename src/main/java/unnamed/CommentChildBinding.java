/*
 * Binds a comment screen's layout to three variables: an ArticleListItem executor, a
 * LoginViewModel and a CommentViewModel. The constructor resolves 42 view slots and hands most of
 * them to the parent binding. Variable setters and LiveData change callbacks each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and, for each
 * set bit, re-registers the matching LiveData observer, reads its value and updates the views.
 * Clicks on eight views come back through onClick, keyed by the source id each ClickListener was
 * built with.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.AuthorModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;
import com.vanniktech.emoji.EmojiEditText;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.widget.Button;
import android.widget.ImageButton;
import com.evnetia.androidside.R;
import kotlin.collections.CollectionsKt;

/**
 * Implementing ClickHandler is what lets the eight ClickListener fields pass their clicks back
 * into onClick on this instance.
 */
public final class CommentChildBinding extends ActivityCommentBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id to its slot in the bindings array, so that mapBindings can place views that
     * are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 27 to 41 are filled only through these id entries; slots 0 to 26 are the views
        // whose tags the constructor later clears.
        sViewsWithIds.put(com.evnetia.androidside.R.id.toolbar, 27);
        sViewsWithIds.put(com.evnetia.androidside.R.id.publisherAdViewTop, 28);
        sViewsWithIds.put(com.evnetia.androidside.R.id.rlProfile, 29);
        sViewsWithIds.put(com.evnetia.androidside.R.id.llTitle, 30);
        sViewsWithIds.put(com.evnetia.androidside.R.id.llTab, 31);
        sViewsWithIds.put(com.evnetia.androidside.R.id.tvSortByDate, 32);
        sViewsWithIds.put(com.evnetia.androidside.R.id.tvSortByIntelligence, 33);
        sViewsWithIds.put(com.evnetia.androidside.R.id.viTab1Line, 34);
        sViewsWithIds.put(com.evnetia.androidside.R.id.viTab2Line, 35);
        sViewsWithIds.put(com.evnetia.androidside.R.id.rvDatedComments, 36);
        sViewsWithIds.put(com.evnetia.androidside.R.id.rvIntelligenceComments, 37);
        sViewsWithIds.put(com.evnetia.androidside.R.id.textView2, 38);
        sViewsWithIds.put(com.evnetia.androidside.R.id.backButton, 39);
        sViewsWithIds.put(com.evnetia.androidside.R.id.errorLayout, 40);
        sViewsWithIds.put(com.evnetia.androidside.R.id.retryButton, 41);
    }

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These views are not parameters of the parent constructor, so this class holds them itself.
     * thumbnailView carries click id 8, progressBar follows the LoginViewModel's loading value,
     * and mboundView9 follows hasAuthorName.
     */
    public final AppCompatImageView thumbnailView;
    public final ProgressBar progressBar;
    public final LinearLayout mboundView9;
    /**
     * Each callback is fixed to one source id, and onClick dispatches on that id. The links are: 1
     * category icon, 2 second author avatar, 3 author avatar, 4 author name, 5 author title, 6
     * second author name, 7 second author title, 8 thumbnail.
     */
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback8;
    public final ClickListener mCallback6;
    public final ClickListener mCallback2;

    public CommentChildBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the slot count, one more than the highest index used (41), so every cast below
        // indexes inside the array.
        this(bindingComponent, root, BindingMapper.mapBindings(root, 42, sViewsWithIds));
    }

    private CommentChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast slot has to line up with the parent
        // constructor's parameter order. Swapping two same-typed views would compile but bind the
        // wrong widget.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , (AppCompatButton) bindings[15]
            , (AppCompatImageButton) bindings[25]
            , (ConstraintLayout) bindings[17]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (ProgressBar) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (EmojiEditText) bindings[23]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ProgressBar) bindings[14]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[37]
            , (Toolbar) bindings[27]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[34]
            , (View) bindings[35]
            , (ImageButton) bindings[39]
            , (LinearLayout) bindings[40]
            , (Button) bindings[41]
            );
        // Clears the tag on each tag-mapped view now that it sits in its slot; the id-mapped slots
        // 27 to 41 are not touched.
        this.commentInputLayout.setTag(null);
        this.actionButton.setTag(null);
        this.writeCommentButton.setTag(null);
        this.childCommentLayout.setTag(null);
        this.articleImage.setTag(null);
        this.commentAvatar.setTag(null);
        this.commentText.setTag(null);
        this.commentSubtitle.setTag(null);
        this.commentUsername.setTag(null);
        this.sendProgress.setTag(null);
        this.authorTitle.setTag(null);
        this.secondAuthorTitle.setTag(null);
        this.authorName.setTag(null);
        this.secondAuthorName.setTag(null);
        this.commentInput.setTag(null);
        this.categoryIcon.setTag(null);
        // The root coordinator is only used to clear its tag, so it stays a local variable.
        CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[22];
        this.thumbnailView.setTag(null);
        this.progressBar = (ProgressBar) bindings[26];
        this.progressBar.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.authorAvatar.setTag(null);
        this.secondAuthorAvatar.setTag(null);
        this.commentsProgress.setTag(null);
        this.commentRecycler.setTag(null);
        this.articleRecycler.setTag(null);
        this.articleDate.setTag(null);
        this.articleTitle.setTag(null);
        setRootTag(root);
        // The listeners are built once and only read mCommentChildViewModel when clicked, so they
        // remain valid after the view model is replaced.
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the field's all-ones start value with just the first-bind bit. Every mask
        // tested in executeBindings includes 0x400, so the first pass runs every block once.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 3, 6 and 8 go to the three setters. A value of the wrong type fails the
        // cast with ClassCastException instead of returning false.
        if (3 == variableId) {
            setExecutor((ArticleListItem) variable);
        }
        else if (6 == variableId) {
            setStateViewModel((LoginViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled and leave the dirty bits unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExecutor(ArticleListItem CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setStateViewModel(LoginViewModel ReplyViewModel) {
        this.mReplyViewModel = ReplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setViewModel(CommentViewModel CommentChildViewModel) {
        this.mCommentChildViewModel = CommentChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Only fieldId 0 marks the bit and returns true; any other id returns false. For example, a
     * call with fieldId 0 sets 0x4, which feeds the 0x484 test that rebuilds the emoji adapter.
     */
    public final boolean onChangeCommentChildViewModelCommentList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Despite the name, this tracks the LoginViewModel's loadingLiveData, which is registered
     * under local id 4 and feeds the progressBar.
     */
    public final boolean onChangeReplyViewModelExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the commentsProgress visibility.
     */
    public final boolean onChangeCommentChildViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 switches between the comment input layout and the action button.
     */
    public final boolean onChangeCommentChildViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Despite the name, this tracks the view model's sending LiveData, which is registered under
     * local id 5. Its bit 0x20 enables or disables the input controls.
     */
    public final boolean onChangeCommentChildViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 covers the child comment block: its visibility, avatar, text, subtitle and username.
     */
    public final boolean onChangeCommentChildViewModelViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        switch(sourceId) {
            // Each link in the chain is null-checked, so a category click does nothing until the
            // view model and a loaded article are both present.
            case 1: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onCategoryClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Ids 2 to 7 all call onAuthorClick; only the clicked view differs (avatar, name or
            // title, for the first or second author).
            case 2: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 6: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 7: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    MutableLiveData<ArticleContent> articleDetail = viewModel.articleDetail;
                    if (articleDetail != null) {
                        ArticleContent content = articleDetail.getValue();
                        if (content != null) {
                            content.onAuthorClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // A thumbnail click sets childViewState to null. If that LiveData is observed, the
            // change marks bit 0x2, and the next pass finds no view state. It hides
            // childCommentLayout and sets its texts and avatar URL to null.
            case 8: {
                CommentViewModel viewModel = mCommentChildViewModel;
                if (viewModel != null) {
                    viewModel.childViewState.setValue(null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // The bits are read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are copied once, so the whole pass works against one consistent set even
        // if a setter runs mid-pass.
        ArticleListItem CommentViewModel = mCommentViewModel;
        LoginViewModel ReplyViewModel = mReplyViewModel;
        CommentViewModel CommentChildViewModel = mCommentChildViewModel;

        // 0x484 = commentList changed (0x4), its variable replaced (0x80) or first bind (0x400).
        // The list is the emoji row's (the executor variable): its article's reactions.
        boolean commentListDirty = (dirtyFlags & 0x484L) != 0L;

        // 0x510 means the LoginViewModel's loading value changed (0x10), the LoginViewModel was
        // replaced (0x100), or this is the first bind (0x400).
        boolean replyExpandedDirty = (dirtyFlags & 0x510L) != 0L;
        boolean replyViewModelExpandedGetValue = false;
        if (replyExpandedDirty) {
            MutableLiveData<Boolean> ReplyViewModelExpanded = null;
            if (ReplyViewModel != null) {
                ReplyViewModelExpanded = ReplyViewModel.loadingLiveData;
            }
            // The local id passed here must match the case in onFieldChange that marks this
            // block's bit. Otherwise later LiveData changes would never reach it.
            updateLiveDataRegistration(4, ReplyViewModelExpanded);
            replyViewModelExpandedGetValue = BindingMapper.safeUnbox(
                    ReplyViewModelExpanded != null ? ReplyViewModelExpanded.getValue() : null);
        }

        boolean commentChildViewModelVisibleGetValue = false;
        // 0x601 means the visible value changed, the view model was replaced, or this is the first
        // bind. The same pattern holds for 0x602, 0x608, 0x620 and 0x640 with their own low bits.
        if ((dirtyFlags & 0x601L) != 0L) {
            MutableLiveData<Boolean> CommentChildViewModelVisible = null;
            if (CommentChildViewModel != null) {
                CommentChildViewModelVisible = CommentChildViewModel.visible;
            }
            updateLiveDataRegistration(0, CommentChildViewModelVisible);
            commentChildViewModelVisibleGetValue = BindingMapper.safeUnbox(
                    CommentChildViewModelVisible != null ? CommentChildViewModelVisible.getValue() : null);
        }

        // These defaults stay null or false when there is no view state, and are written to the
        // views as is further down.
        boolean hasViewState = false;
        String viewStateAvatarUrl = null;
        String commentUsername = null;
        String commentText = null;
        String viewStateSubtitle = null;
        if ((dirtyFlags & 0x602L) != 0L) {
            MutableLiveData<CommentChildViewState> CommentChildViewModelViewState = null;
            if (CommentChildViewModel != null) {
                CommentChildViewModelViewState = CommentChildViewModel.childViewState;
            }
            updateLiveDataRegistration(1, CommentChildViewModelViewState);
            CommentChildViewState commentChildViewModelViewStateGetValue = null;
            if (CommentChildViewModelViewState != null) {
                commentChildViewModelViewStateGetValue = CommentChildViewModelViewState.getValue();
            }
            if (commentChildViewModelViewStateGetValue != null) {
                viewStateAvatarUrl = commentChildViewModelViewStateGetValue.getAvatarUrl();
                CommentModel comment = commentChildViewModelViewStateGetValue.comment;
                UserModel commentUser = comment != null ? comment.getUser() : null;
                if (commentUser != null) {
                    commentUsername = commentUser.getUsername();
                }
                String text = comment != null ? comment.getText() : null;
                // Missing comment text becomes an empty string, while a missing user leaves the
                // username null. The two text views therefore receive different empty values.
                commentText = text != null ? text : "";
                viewStateSubtitle = commentChildViewModelViewStateGetValue.getFormattedDate();
            }
            // This flag alone controls childCommentLayout's visibility, whatever the individual
            // fields contain.
            hasViewState = commentChildViewModelViewStateGetValue != null;
        }

        boolean commentChildViewModelLoadingGetValue = false;
        if ((dirtyFlags & 0x608L) != 0L) {
            MutableLiveData<Boolean> CommentChildViewModelLoading = null;
            if (CommentChildViewModel != null) {
                CommentChildViewModelLoading = CommentChildViewModel.isLoading;
            }
            updateLiveDataRegistration(3, CommentChildViewModelLoading);
            commentChildViewModelLoadingGetValue = BindingMapper.safeUnbox(
                    CommentChildViewModelLoading != null ? CommentChildViewModelLoading.getValue() : null);
        }

        boolean commentChildViewModelSendingGetValue = false;
        // The local named Title actually holds the sending LiveData.
        if ((dirtyFlags & 0x620L) != 0L) {
            MutableLiveData<Boolean> CommentChildViewModelTitle = null;
            if (CommentChildViewModel != null) {
                CommentChildViewModelTitle = CommentChildViewModel.sending;
            }
            updateLiveDataRegistration(5, CommentChildViewModelTitle);
            commentChildViewModelSendingGetValue = BindingMapper.safeUnbox(
                    CommentChildViewModelTitle != null ? CommentChildViewModelTitle.getValue() : null);
        }

        // All article fields start empty, so a missing article clears the header views rather than
        // leaving stale text.
        ArticleContent articleDetailGetValue = null;
        String videoChildDate = null;
        String articleDataAuthors0Title = null;
        String javaLangStringCategoryIconsPng = null;
        String javaLangStringImagesAuthorAvatarCircularImage = null;
        String articleDataImagesImageOriginal = null;
        boolean articleDataArticleHasAuthorName = false;
        boolean hasCategoryIcon = false;
        String articleDataTitle = null;
        String articleDataAuthorsUsername = null;
        String articleDataArticleAuthorsUsername = null;
        String articleDataAuthors1Title = null;
        String articleDataAuthorsAvatarCircularImage = null;
        // Covers the article header: date, authors, category icon, image and title.
        if ((dirtyFlags & 0x640L) != 0L) {
            MutableLiveData<ArticleContent> CommentViewModelArticleDetail = null;
            if (CommentChildViewModel != null) {
                CommentViewModelArticleDetail = CommentChildViewModel.articleDetail;
            }
            updateLiveDataRegistration(6, CommentViewModelArticleDetail);
            if (CommentViewModelArticleDetail != null) {
                articleDetailGetValue = CommentViewModelArticleDetail.getValue();
            }
            if (articleDetailGetValue != null) {
                ArticleModel articleDataArticle = articleDetailGetValue.article;

                // A missing dates object or missing updated value yields an empty date string
                // instead of calling DateFormatter with null.
                DateModel dates = articleDataArticle != null ? articleDataArticle.getDates() : null;
                String updated = dates != null ? dates.getUpdated() : null;
                if (updated != null) {
                    videoChildDate = DateFormatter.format(updated);
                } else {
                    videoChildDate = "";
                }

                List<AuthorModel> authors = articleDataArticle != null ? articleDataArticle.getAuthors() : null;
                // getOrNull returns null for an index past the end. With a one-author list, index
                // 0 fills the first author's fields and index 1 leaves every second-author field
                // null.
                AuthorModel articleDataArticleAuthors0 = authors != null ? CollectionsKt.getOrNull(authors, 0) : null;
                if (articleDataArticleAuthors0 != null) {
                    articleDataAuthors0Title = articleDataArticleAuthors0.getTitle();
                }

                CategoryEntityModel category = articleDataArticle != null ? articleDataArticle.getCategory() : null;
                IconModel icons = category != null ? category.getIcons() : null;
                String categoryIconsPng = icons != null ? icons.getPng() : null;
                // An absent icon URL becomes an empty string for the image load. The visibility
                // test below, however, checks the raw value.
                javaLangStringCategoryIconsPng = categoryIconsPng != null ? categoryIconsPng : "";

                AuthorModel articleDataArticleAuthors1 = authors != null ? CollectionsKt.getOrNull(authors, 1) : null;
                ImageModel articleDataAuthorsAvatar = articleDataArticleAuthors1 != null ? articleDataArticleAuthors1.getAvatar() : null;
                if (articleDataAuthorsAvatar != null) {
                    javaLangStringImagesAuthorAvatarCircularImage = ImageKt.getStandardImage(articleDataAuthorsAvatar);
                }

                ImageModel articleDataImage = articleDataArticle != null ? articleDataArticle.getImage() : null;
                String imageUrl = articleDataImage != null ? ImageKt.getStandardImage(articleDataImage) : null;
                articleDataImagesImageOriginal = imageUrl != null ? imageUrl : "";

                // One flag drives both mboundView9 and secondAuthorAvatar visibility.
                articleDataArticleHasAuthorName = articleDetailGetValue.hasAuthorName();

                // isEmpty is true for both null and an empty string, so either case hides the
                // category icon.
                hasCategoryIcon = !TextUtils.isEmpty(categoryIconsPng);

                String title = articleDataArticle != null ? articleDataArticle.getTitle() : null;
                articleDataTitle = title != null ? title : "";

                if (articleDataArticleAuthors0 != null) {
                    articleDataAuthorsUsername = articleDataArticleAuthors0.getUsername();
                }
                if (articleDataArticleAuthors1 != null) {
                    articleDataArticleAuthorsUsername = articleDataArticleAuthors1.getUsername();
                    articleDataAuthors1Title = articleDataArticleAuthors1.getTitle();
                }

                ImageModel articleDataAuthors0Avatar = articleDataArticleAuthors0 != null ? articleDataArticleAuthors0.getAvatar() : null;
                if (articleDataAuthors0Avatar != null) {
                    articleDataAuthorsAvatarCircularImage = ImageKt.getStandardImage(articleDataAuthors0Avatar);
                }
            }
        }

        // The two widgets are mutually exclusive. For example, visible = true hides the input
        // layout and shows the action button.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.commentInputLayout.setVisibility(commentChildViewModelVisibleGetValue ? View.GONE : View.VISIBLE);
            this.actionButton.setVisibility(commentChildViewModelVisibleGetValue ? View.VISIBLE : View.GONE);
        }
        // While sending, the button and the input field are disabled and the spinner is shown; all
        // three flip back together.
        if ((dirtyFlags & 0x620L) != 0L) {
            boolean inputEnabled = !commentChildViewModelSendingGetValue;
            this.writeCommentButton.setEnabled(inputEnabled);
            this.sendProgress.setVisibility(commentChildViewModelSendingGetValue ? View.VISIBLE : View.GONE);
            this.commentInput.setEnabled(inputEnabled);
        }
        // The child comment widgets are all written from the values computed in the 0x602 block
        // above.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.childCommentLayout.setVisibility(hasViewState ? View.VISIBLE : View.GONE);
            ImageLoader.load(this.commentAvatar, viewStateAvatarUrl);
            TextViewBindingAdapter.setText(this.commentText, commentText);
            TextViewBindingAdapter.setText(this.commentSubtitle, viewStateSubtitle);
            TextViewBindingAdapter.setText(this.commentUsername, commentUsername);
        }
        // Article views are refreshed whenever the articleDetail value, the view model or the
        // first-bind bit is set.
        if ((dirtyFlags & 0x640L) != 0L) {
            ImageLoader.load(this.articleImage, articleDataImagesImageOriginal);
            TextViewBindingAdapter.setText(this.authorTitle, articleDataAuthors0Title);
            TextViewBindingAdapter.setText(this.secondAuthorTitle, articleDataAuthors1Title);
            TextViewBindingAdapter.setText(this.authorName, articleDataAuthorsUsername);
            TextViewBindingAdapter.setText(this.secondAuthorName, articleDataArticleAuthorsUsername);
            ImageLoader.load(this.categoryIcon, javaLangStringCategoryIconsPng);
            this.categoryIcon.setVisibility(hasCategoryIcon ? View.VISIBLE : View.GONE);
            this.mboundView9.setVisibility(articleDataArticleHasAuthorName ? View.VISIBLE : View.GONE);
            // Both author avatars fall back to the empty_avatar drawable when their URL is null.
            ImageLoader.load(this.authorAvatar, articleDataAuthorsAvatarCircularImage, R.drawable.empty_avatar, true);
            this.secondAuthorAvatar.setVisibility(articleDataArticleHasAuthorName ? View.VISIBLE : View.GONE);
            ImageLoader.load(this.secondAuthorAvatar, javaLangStringImagesAuthorAvatarCircularImage, R.drawable.empty_avatar, true);
            // The emoji row reacts to the loaded article; the article's hashtags list below it.
            if (CommentViewModel != null && articleDetailGetValue != null) {
                // Skipped when either the executor or the article is null, so no null article is
                // ever passed to setArticle.
                CommentViewModel.setArticle(articleDetailGetValue.article);
            }
            // On the first pass no adapter exists yet, because the 0x484 block that creates it
            // runs later in this method, so the notify is skipped.
            if (this.commentRecycler.getAdapter() != null) {
                this.commentRecycler.getAdapter().notifyDataSetChanged();
            }
            // The value may be null here when no article has loaded.
            BindingUtils.setupRecyclerAdapter(this.articleRecycler, articleDetailGetValue);
            TextViewBindingAdapter.setText(this.articleDate, videoChildDate);
            TextViewBindingAdapter.setText(this.articleTitle, articleDataTitle);
        }
        // Listeners are attached only on the first bind or after invalidateAll. Their targets are
        // final fields, so they never need re-attaching.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.authorTitle.setOnClickListener(mCallback5);

            this.secondAuthorTitle.setOnClickListener(mCallback7);

            this.authorName.setOnClickListener(mCallback4);

            this.secondAuthorName.setOnClickListener(mCallback6);

            this.categoryIcon.setOnClickListener(mCallback1);

            this.thumbnailView.setOnClickListener(mCallback8);

            this.authorAvatar.setOnClickListener(mCallback3);

            this.secondAuthorAvatar.setOnClickListener(mCallback2);
        }
        // The value is reused from the 0x510 block above, so the bit test is not repeated.
        if (replyExpandedDirty) {
            this.progressBar.setVisibility(replyViewModelExpandedGetValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.commentsProgress.setVisibility(commentChildViewModelLoadingGetValue ? View.VISIBLE : View.GONE);
        }
        // A new EmojiAdapter replaces the previous one each time. It is created after the 0x640
        // block, so on the first bind the executor already holds the loaded article, if there is
        // one, before the adapter receives it.
        if (commentListDirty) {
            EmojiAdapter emojiAdapter = new EmojiAdapter();
            emojiAdapter.setData(CommentViewModel);
            this.commentRecycler.setAdapter(emojiAdapter);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeCommentChildViewModelVisible(fieldId);
            case 1 :
                return onChangeCommentChildViewModelViewState(fieldId);
            case 2 :
                return onChangeCommentChildViewModelCommentList(fieldId);
            case 3 :
                return onChangeCommentChildViewModelLoading(fieldId);
            case 4 :
                return onChangeReplyViewModelExpanded(fieldId);
            case 5 :
                return onChangeCommentChildViewModelTitle(fieldId);
            case 6 :
                // Handled inline the same way: only fieldId 0 marks bit 0x40, which re-runs the
                // article block.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            // Unregistered ids report no change.
            default:
                return false;
        }
    }
}
