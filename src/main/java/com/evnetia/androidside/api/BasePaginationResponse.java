/*
 * Carries an optional PaginationModel on top of BaseResponse and moves it through an Android
 * Parcel. The parcel holds an int flag, 0 for no pagination or 1 followed by the PaginationModel's
 * own data, and createFromParcel reads the same layout back, so the two must stay in step.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BasePaginationResponse extends BaseResponse {
    public static final int $stable = 0;

    public static final Parcelable.Creator<BasePaginationResponse> CREATOR = new Creator();

    private final PaginationModel pagination;

    public static final class Creator implements Parcelable.Creator<BasePaginationResponse> {
        @Override // android.os.Parcelable.Creator
        public final BasePaginationResponse createFromParcel(Parcel parcel) {
            PaginationModel paginationModel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag means writeToParcel saw null; any other value reads a PaginationModel next.
            if (parcel.readInt() == 0) {
                paginationModel = null;
            } else {
                paginationModel = PaginationModel.CREATOR.createFromParcel(parcel);
            }
            return new BasePaginationResponse(paginationModel);
        }

        @Override // android.os.Parcelable.Creator
        public final BasePaginationResponse[] newArray(int i) {
            return new BasePaginationResponse[i];
        }
    }

    public BasePaginationResponse() {
        // Mask 1 has bit 0 set, so the delegating constructor discards its argument and pagination
        // ends up null.
        this(null, 1, null);
    }

    public final PaginationModel getPagination() {
        return this.pagination;
    }

    public BasePaginationResponse(PaginationModel paginationModel) {
        this.pagination = paginationModel;
    }

    /**
     * When bit 0 of i is set the passed model is replaced with null; with i equal to 0 it is kept.
     */
    public BasePaginationResponse(PaginationModel paginationModel, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : paginationModel);
    }

    @Override // com.evnetia.androidside.api.BaseResponse, android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        PaginationModel paginationModel = this.pagination;
        if (paginationModel == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        paginationModel.writeToParcel(out, i);
    }
}
