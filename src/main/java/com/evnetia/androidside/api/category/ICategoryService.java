/*
 * Declares Retrofit GET calls for categories, the mobile category tree and tags, each emitting one
 * response through an RxJava Single.
 */
package com.evnetia.androidside.api.category;

import retrofit2.http.GET;
import io.reactivex.rxjava3.core.Single;

public interface ICategoryService {
    @GET("categories")
    Single<CategoriesResponse> getCategories();

    @GET("categories/tree/mobile")
    Single<CategoriesTreeResponse> getCategoriesTree();

    @GET("tags")
    Single<CategoriesResponse> getTags();
}
