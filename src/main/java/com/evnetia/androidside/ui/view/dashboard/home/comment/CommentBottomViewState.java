/*
 * A comment-list row with no data of its own and view type 23. Parcelling writes one placeholder
 * int, which the creator reads and discards before building a fresh instance.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ListItem;

public final class CommentBottomViewState extends ListItem implements Parcelable {
    public static final Parcelable.Creator<CommentBottomViewState> CREATOR;


    @Override
    public final int getViewType() {
        return 23;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    static {
        CREATOR = new ParcelCreator();
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads exactly this one int back, so the data of other objects in the same
        // parcel stays aligned.
        out.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the placeholder; the value itself is not used.
            parcel.readInt();
            CommentBottomViewState state = new CommentBottomViewState();
            return state;
        }


        @Override
        public final Object[] newArray(int size) {
            return new CommentBottomViewState[size];
        }
    }
}
