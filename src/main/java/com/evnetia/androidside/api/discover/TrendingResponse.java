/*
 * Parcelable response that carries a list of ArticleModel entries and a PaginationModelNew, both
 * nullable and settable. The nested Creator builds an instance with the no-argument constructor
 * and then fills it through the setters, following writeToParcel field by field. newArray meets
 * the Parcelable array contract.
 */
package com.evnetia.androidside.api.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.PaginationModelNew;
import com.evnetia.androidside.api.common.ArticleModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingResponse extends BaseResponse {
    public static final int $stable = 8;
    /**
     * Android finds this field by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<TrendingResponse> CREATOR = new TrendingResponse.Creator();
    private List<ArticleModel> data;
    private PaginationModelNew pagination;

    public static final class Creator implements Parcelable.Creator<TrendingResponse> {
        @Override
        public final TrendingResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the values in the order that writeToParcel writes them, so the parcel
            // position stays in step.
            parcel.readInt();
            TrendingResponse response = new TrendingResponse();
            // readArrayList pairs with writeList and uses the ArticleModel class loader to rebuild
            // the elements; a list written as null comes back as null.
            response.setData(parcel.readArrayList(ArticleModel.class.getClassLoader()));
            // readValue pairs with writeValue, which records the kind of value before it, so a
            // null pagination round-trips as null.
            response.setPagination((PaginationModelNew) parcel.readValue(PaginationModelNew.class.getClassLoader()));
            return response;
        }

        @Override
        public final TrendingResponse[] newArray(int i) {
            return new TrendingResponse[i];
        }
    }

    public final List<ArticleModel> getData() {
        return this.data;
    }

    public final PaginationModelNew getPagination() {
        return this.pagination;
    }

    public final void setData(List<ArticleModel> list) {
        this.data = list;
    }

    public final void setPagination(PaginationModelNew paginationModelNew) {
        this.pagination = paginationModelNew;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel layout is one int, then the articles list, then the pagination.
        // createFromParcel consumes them in the same order.
        parcel.writeInt(1);
        parcel.writeList(this.data);
        parcel.writeValue(this.pagination);
    }
}
