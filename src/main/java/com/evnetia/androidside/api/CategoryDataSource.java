/*
 * Fetches the category tree and the tag list from ICategoryService and keeps each first successful
 * result in memory for the life of this instance. Later calls return the kept value through
 * Single.just without a network call. The value is stored inside map, so it is only cached once a
 * subscriber runs the request and it succeeds.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.category.CategoriesResponse;
import com.evnetia.androidside.api.category.CategoriesTreeResponse;
import com.evnetia.androidside.api.category.ICategoryService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDataSource extends BaseDataSource {
    public static final int $stable = 8;

    private final ICategoryService service;

    /**
     * Null until a getCategoriesTree request succeeds; no code here clears it.
     */
    private CategoriesTreeResponse categoriesTreeResponse;

    /**
     * Same caching rule as categoriesTreeResponse, filled by getTags.
     */
    private CategoriesResponse tagsResponse;

    public CategoryDataSource(PreferencesStore preferencesStore, ICategoryService service) {
        super(preferencesStore);
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    // Serves the cached tree when present, otherwise fetches it and caches the result
    public final Single<CategoriesTreeResponse> getCategoriesTree() {
        CategoriesTreeResponse categoriesTreeResponse = this.categoriesTreeResponse;
        // A failed request skips map, so the field stays null and the next call retries; calls
        // made before the first success each start their own request.
        return categoriesTreeResponse != null ? Single.just(categoriesTreeResponse) : this.service.getCategoriesTree().map(new Function<CategoriesTreeResponse, CategoriesTreeResponse>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final CategoriesTreeResponse apply(CategoriesTreeResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CategoryDataSource.this.categoriesTreeResponse = it;
                return it;
            }
        });
    }

    public final ICategoryService getService() {
        return this.service;
    }

    // Serves the cached tags when present, otherwise fetches them and caches the result
    public final Single<CategoriesResponse> getTags() {
        CategoriesResponse categoriesResponse = this.tagsResponse;
        return categoriesResponse != null ? Single.just(categoriesResponse) : this.service.getTags().map(new Function<CategoriesResponse, CategoriesResponse>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final CategoriesResponse apply(CategoriesResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CategoryDataSource.this.tagsResponse = it;
                return it;
            }
        });
    }
}
