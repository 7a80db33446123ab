/*
 * Carries an optional PaginationModelNew on top of BaseResponse and moves it through an Android
 * Parcel. writeToParcel puts an int flag first, 0 when pagination is null or 1 followed by the
 * PaginationModelNew's own data, and createFromParcel reads the same layout back, so any change to
 * one side must be made to the other.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BasePaginationResponseNew extends BaseResponse {
    public static final int $stable = 0;

    public static final Parcelable.Creator<BasePaginationResponseNew> CREATOR = new Creator();

    private final PaginationModelNew pagination;

    public static final class Creator implements Parcelable.Creator<BasePaginationResponseNew> {
        @Override // android.os.Parcelable.Creator
        public final BasePaginationResponseNew createFromParcel(Parcel parcel) {
            PaginationModelNew paginationModelNew;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag means writeToParcel saw null; any other value reads a PaginationModelNew
            // next.
            if (parcel.readInt() == 0) {
                paginationModelNew = null;
            } else {
                paginationModelNew = PaginationModelNew.CREATOR.createFromParcel(parcel);
            }
            return new BasePaginationResponseNew(paginationModelNew);
        }

        @Override // android.os.Parcelable.Creator
        public final BasePaginationResponseNew[] newArray(int i) {
            return new BasePaginationResponseNew[i];
        }
    }

    public BasePaginationResponseNew() {
        // Mask 1 has bit 0 set, so the delegating constructor discards its argument and pagination
        // ends up null.
        this(null, 1, null);
    }

    public final PaginationModelNew getPagination() {
        return this.pagination;
    }

    public BasePaginationResponseNew(PaginationModelNew paginationModelNew) {
        this.pagination = paginationModelNew;
    }

    /**
     * When bit 0 of i is set the passed model is replaced with null; with i equal to 0 it is kept.
     */
    public BasePaginationResponseNew(PaginationModelNew paginationModelNew, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : paginationModelNew);
    }

    @Override // com.evnetia.androidside.api.BaseResponse, android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        PaginationModelNew paginationModelNew = this.pagination;
        if (paginationModelNew == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        paginationModelNew.writeToParcel(out, i);
    }
}
