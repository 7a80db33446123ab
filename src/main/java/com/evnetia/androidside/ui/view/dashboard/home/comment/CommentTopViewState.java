/*
 * Header row state for the comment list, with view type 22. From one enabled flag it derives
 * LiveData for the enabled state, an alpha and a description string resource. It also keeps a
 * callback that takes an Integer and a Boolean. Parcelling writes the flag and the callback as a
 * Serializable, and the creator rebuilds through the constructor, so the derived values are
 * computed again.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.R;

import java.io.Serializable;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ListItem;

public final class CommentTopViewState extends ListItem implements Parcelable {
    public static final Parcelable.Creator<CommentTopViewState> CREATOR = new ParcelCreator();
    public final boolean enabled;
    public final MutableLiveData<Boolean> enabledState;
    public final MutableLiveData<Float> alpha;
    public final MutableLiveData<Integer> descriptionRes;
    public final Function2<Integer, Boolean, Unit> onClickedListener;

    public CommentTopViewState(boolean enabled, Function2<? super Integer, ? super Boolean, Unit> onClickedListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickedListener, "onClickedListener");
        this.enabled = enabled;
        this.onClickedListener = (Function2<Integer, Boolean, Unit>) onClickedListener;
        enabledState = new MutableLiveData<>(enabled);
        // enabled true gives 0.5, false gives 1.0.
        alpha = new MutableLiveData<>(!enabled ? 1.0F : 0.5F);
        // Chosen from the just-set enabledState: true selects the "_disabled" description, false
        // the "_enabled" one.
        int descriptionId = Intrinsics.areEqual(enabledState.getValue(), true) ? R.string.comment_intelligence_top_description_disabled : R.string.comment_intelligence_top_description_enabled;
        descriptionRes = new MutableLiveData<>(Integer.valueOf(descriptionId));
    }

    @Override
    public final int getViewType() {
        return 22;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(enabled ? 1 : 0);
        // The cast throws ClassCastException unless the callback object implements Serializable.
        out.writeSerializable((Serializable) onClickedListener);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag comes back as 0 or 1, so any non-zero value means true.
            return new CommentTopViewState(parcel.readInt() != 0, (Function2) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CommentTopViewState[size];
        }
    }
}
