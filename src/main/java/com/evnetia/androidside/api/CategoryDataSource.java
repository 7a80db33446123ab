package com.evnetia.androidside.api;

import com.evnetia.androidside.api.category.CategoriesResponse;
import com.evnetia.androidside.api.category.CategoriesTreeResponse;
import com.evnetia.androidside.api.category.ICategoryService;

import unnamed.I90;
import unnamed.LT0;
import unnamed.Mapper;
import unnamed.vT0;

public final class CategoryDataSource extends BaseDataSource {
    public static final int $stable = 8;

    private final ICategoryService service;

    /**
     * Both caches live as long as this instance and never expire. Fresh data needs a new data
     * source.
     */
    private CategoriesTreeResponse categoriesTreeResponse;

    private CategoriesResponse tagsResponse;

    public CategoryDataSource(PreferencesStore preferencesStore, ICategoryService service) {
        super(preferencesStore);
        I90.f(preferencesStore, "preferencesStore");
        I90.f(service, "service");
        this.service = service;
    }

    // Serves the cached tree when present, otherwise fetches it and caches the result
    public final vT0<CategoriesTreeResponse> getCategoriesTree() {
        CategoriesTreeResponse categoriesTreeResponse = this.categoriesTreeResponse;
        // The cache is filled only when the fetch emits. Calls made before the first result each
        // reach the service.
        return categoriesTreeResponse != null ? new LT0<>(categoriesTreeResponse) : this.service.getCategoriesTree().g(new Mapper<CategoriesTreeResponse, CategoriesTreeResponse>() {
            @Override // unnamed.Mapper
            public final CategoriesTreeResponse apply(CategoriesTreeResponse it) {
                I90.f(it, "it");
                CategoryDataSource.this.categoriesTreeResponse = it;
                return it;
            }
        });
    }

    public final ICategoryService getService() {
        return this.service;
    }

    // Serves the cached tags when present, otherwise fetches them and caches the result
    public final vT0<CategoriesResponse> getTags() {
        CategoriesResponse categoriesResponse = this.tagsResponse;
        // As with the tree, calls before the first result each hit the service. A failed fetch
        // leaves the cache empty.
        return categoriesResponse != null ? new LT0<>(categoriesResponse) : this.service.getTags().g(new Mapper<CategoriesResponse, CategoriesResponse>() {
            @Override // unnamed.Mapper
            public final CategoriesResponse apply(CategoriesResponse it) {
                I90.f(it, "it");
                CategoryDataSource.this.tagsResponse = it;
                return it;
            }
        });
    }
}
