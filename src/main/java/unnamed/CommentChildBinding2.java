/*
 * Binds one comment row's views to a CommentChildViewState and routes their clicks to a
 * CommentViewModel. Setting the state or the listener, or a change in one of four LiveData values
 * on the state, ORs a bit into dirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views each bit affects. Clicks go through ClickListener
 * objects built with a source number that call back into onClick, which reads the current state
 * and listener at that moment. The methods below read and write dirtyFlags under synchronized
 * (this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import kotlin.jvm.internal.Intrinsics;

public class CommentChildBinding2 extends CommentHolderCommentParentBinding implements ClickListener.ClickHandler {
    /**
     * Slot 11 of the 12-slot array filled by mapBindings is given to this id but kept in no field;
     * slots 0 to 10 become the bound views.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    static {
        ID_TO_INDEX.put(R.id.constraintLayout5, 11);
    }

    public final FrameLayout frame;

    public final ProgressBar progress;

    public final ClickListener clickHandlerLike;

    public final ClickListener clickHandlerReply;

    public final ClickListener clickHandlerMore;

    public final ClickListener clickHandlerRoot;

    public final ClickListener clickHandlerLike2;

    public final ClickListener clickHandlerAvatar;

    // Bits 0-3: observed live data fields, 4: state, 5: listener, 6: initial binding
    public long dirtyFlags;

    public CommentChildBinding2(DataBindingComponent component, View root) {
        // Fills a 12-element view array from the layout and hands it to the private constructor,
        // which casts slots 0 to 10 to their view types.
        this(component, root, BindingMapper.mapBindings(root, 12, ID_TO_INDEX));
    }

    private CommentChildBinding2(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (AppCompatTextView) objects[8], (AppCompatImageView) objects[1],
                (AppCompatTextView) objects[3], (AppCompatTextView) objects[9], (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[6], (AppCompatImageView) objects[4], (AppCompatTextView) objects[5],
                (AppCompatImageView) objects[10]);
        this.dirtyFlags = -1L;

        this.answersText.setTag(null);

        this.avatarImage.setTag(null);

        this.commentText.setTag(null);

        this.subtitleText.setTag(null);

        this.usernameText.setTag(null);

        this.likeCountText.setTag(null);

        this.likeImage.setTag("false");

        this.likeLabel.setTag(null);

        FrameLayout frameLayout = (FrameLayout) objects[0];

        this.frame = frameLayout;
        this.frame.setTag(null);

        ProgressBar progressBar = (ProgressBar) objects[7];

        this.progress = progressBar;
        this.progress.setTag(null);

        this.replyImage.setTag(null);

        setRootTag(root);
        // Each listener carries the source number that onClick switches on; none is attached to a
        // view until executeBindings runs with bit 64 set.
        this.clickHandlerLike = new ClickListener(this, 2);
        this.clickHandlerReply = new ClickListener(this, 5);
        this.clickHandlerMore = new ClickListener(this, 3);
        this.clickHandlerRoot = new ClickListener(this, 1);
        this.clickHandlerLike2 = new ClickListener(this, 6);
        this.clickHandlerAvatar = new ClickListener(this, 4);
        synchronized (this) {
            // Bit 64 makes the first executeBindings pass compute every view and attach the click
            // listeners; requestRebind asks for that pass.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids 4 and 8 are the state and the listener; any other id returns false so the
        // caller knows the value was not taken.
        if (4 == variableId) {
            setState((CommentChildViewState) value);
        } else if (8 == variableId) {
            setListener((CommentViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setState(CommentChildViewState state) {
        // Bit 16 is in every refresh mask but 0x40, so the next pass recomputes all state-derived
        // views; notifyPropertyChanged(4) reports the new value to observers of that id.
        this.viewState = state;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setListener(CommentViewModel listener) {
        // Bit 32 is in no mask in executeBindings, so a new listener alone refreshes no view;
        // onClick reads this.listener when a click arrives, so the change still takes effect.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // replyVisible, 1 loading, 2 likesLabel, 3 liked, mapped to dirty bits 1, 2, 4 and 8. Only
        // fieldId 0 marks the row dirty, and the return value tells whether it did.
        switch (localFieldId) {
            case 0:
                return onChangeState0(fieldId);
            case 1:
                return onChangeState1(fieldId);
            case 2:
                return onChangeState2(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Slots 0 to 2 share this shape: the bit is set and true returned only when fieldId is 0.
     */
    public final boolean onChangeState0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeState1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeState2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int source) {
        CommentViewModel commentViewModel;
        CommentChildViewState state;
        // Each branch reads the state and listener as they are at click time; with no listener set
        // the click does nothing.
        switch (source) {
            case 1:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) commentViewModel.onCommentSelected(state);
                break;
            case 2:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) commentViewModel.toggleLike(state);
                break;
            case 3:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) commentViewModel.toggleLike(state);
                break;
            case 4:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) commentViewModel.toggleLike(state);
                break;
            case 5:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) commentViewModel.onReplyClick(state);
                break;
            case 6:
                state = this.viewState;
                commentViewModel = this.listener;
                if (commentViewModel != null) {
                    // Throws if the state is null, before the state is published to the view
                    // model's replyState LiveData.
                    Intrinsics.checkNotNullParameter(state, "childView");
                    commentViewModel.replyState.setValue(state);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;

        // Taking and clearing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentChildViewState state = this.viewState;
        boolean isEnable = false;
        String authorAvatarUrl = null;
        String authorName = null;
        boolean replyEnable = false;
        String authorComment = null;
        String subtitle = null;
        boolean actionsVisible = false;
        Boolean isLiked = null;
        String likeInfo = null;
        // 0x5F is every bit but the listener's 32. Example: a change in liked alone gives flags 8,
        // so only the 0x58 blocks run and just the like icon is redrawn.
        if ((flags & 0x5FL) != 0L) {
            if ((flags & 0x51L) != 0L) {
                MutableLiveData<Boolean> replyVisibleData = (state != null) ? state.replyVisible : null;
                // Registering under slot 0 routes later changes of this LiveData to onFieldChange
                // with localFieldId 0; a null state passes null.
                updateLiveDataRegistration(0, replyVisibleData);
                replyEnable = BindingMapper.safeUnbox(replyVisibleData != null ? replyVisibleData.getValue() : null);
            }

            // These values are not LiveData, so they refresh only for a new state or a full rebind
            // (bits 16 and 64); with a null state they stay null or false.
            if ((flags & 0x50L) != 0L && state != null) {
                CommentModel comment = state.comment;
                UserModel user;
                if (comment != null && (user = comment.getUser()) != null) {
                    authorName = user.getUsername();
                } else {
                    authorName = null;
                }
                subtitle = state.getFormattedDate();
                CommentModel answerComment = state.comment;
                isEnable = answerComment != null ? answerComment.isAnswerEnable() : false;
                CommentModel textComment = state.comment;
                String str = textComment != null ? textComment.getText() : null;
                // A missing comment text becomes an empty string, so the text view is cleared
                // rather than left unchanged.
                if (str == null)
                    str = "";
                authorComment = str;
                authorAvatarUrl = state.getAvatarUrl();
            }

            if ((flags & 0x52L) != 0L) {
                // The loading LiveData is read here and drives the switch between the action views
                // and the progress bar below.
                MutableLiveData<Boolean> actionsVisibleData = (state != null) ? state.loading : null;
                updateLiveDataRegistration(1, actionsVisibleData);
                actionsVisible = BindingMapper.safeUnbox(actionsVisibleData != null ? actionsVisibleData.getValue() : null);
            }

            if ((flags & 0x54L) != 0L) {
                MutableLiveData<String> likeCountData = (state != null) ? state.likesLabel : null;
                updateLiveDataRegistration(2, likeCountData);
                likeInfo = likeCountData != null ? likeCountData.getValue() : null;
            }

            if ((flags & 0x58L) != 0L) {
                MutableLiveData<Boolean> isLikedData = (state != null) ? state.liked : null;
                updateLiveDataRegistration(3, isLikedData);
                isLiked = isLikedData != null ? isLikedData.getValue() : null;
            }
        }
        if ((flags & 0x50L) != 0L) {
            this.answersText.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            AppCompatImageView imageView1 = this.avatarImage;
            Intrinsics.checkNotNullParameter(imageView1, "view");
            // The URL is null when the state is null; ImageLoader.load receives it together with
            // the empty_avatar drawable resource.
            ImageLoader.load(imageView1, authorAvatarUrl, R.drawable.empty_avatar, false);

            AppCompatTextView appCompatTextView1 = this.commentText;
            Intrinsics.checkNotNullParameter(appCompatTextView1, "view");
            // authorComment is null only when the state is null, and then the previous text is
            // kept.
            if (authorComment != null) {
                appCompatTextView1.setText(authorComment);
            }

            TextViewHelper.setTextIfChanged(this.subtitleText, subtitle);
            AppCompatTextView textView = this.usernameText;
            Intrinsics.checkNotNullParameter(textView, "view");
            // A null name, from a null comment, user or username, shows the inactive_user string
            // instead.
            textView.setText(authorName == null ? textView.getContext().getString(R.string.inactive_user) : authorName);
        }
        // Listeners are attached only on a full pass (bit 64), since each one reads the current
        // state and listener itself when clicked.
        if ((flags & 0x40L) != 0L) {
            this.answersText.setOnClickListener(this.clickHandlerReply);
            this.avatarImage.setOnClickListener(this.clickHandlerRoot);
            this.likeCountText.setOnClickListener(this.clickHandlerAvatar);
            this.likeImage.setOnClickListener(this.clickHandlerLike);
            this.likeLabel.setOnClickListener(this.clickHandlerMore);
            this.replyImage.setOnClickListener(this.clickHandlerLike2);
        }
        if ((flags & 0x52L) != 0L) {
            // When loading is true the like count, like icon and like label are hidden and the
            // progress bar shown; otherwise the reverse.
            this.likeCountText.setVisibility(actionsVisible ? View.GONE : View.VISIBLE);
            this.likeImage.setVisibility(actionsVisible ? View.GONE : View.VISIBLE);
            this.likeLabel.setVisibility(actionsVisible ? View.GONE : View.VISIBLE);
            this.progress.setVisibility(actionsVisible ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x54L) != 0L) {
            TextViewHelper.setTextIfChanged(this.likeCountText, likeInfo);
        }
        if ((flags & 0x58L) != 0L) {
            AppCompatImageView appCompatImageView = this.likeImage;
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            // A null liked value leaves whichever icon is currently set.
            if (isLiked != null) {
                if (isLiked) {
                    appCompatImageView.setImageResource(R.drawable.ic_liked);
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_like);
                }
            }
        }
        // The reply icon shows only while replyVisible holds true.
        if ((flags & 0x51L) != 0L)
            this.replyImage.setVisibility(replyEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough: every refresh mask includes it, so the next pass recomputes
            // all views and reattaches the listeners.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener's bit 32, which refreshes no view.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }
}
