package com.evnetia.androidside.api.category;

import unnamed.GetEndpoint;
import unnamed.SingleTask;

public interface ICategoryService {
    @GetEndpoint("categories")
    SingleTask<CategoriesResponse> getCategories();

    @GetEndpoint("categories/tree/mobile")
    SingleTask<CategoriesTreeResponse> getCategoriesTree();

    /**
     * Tags are read into CategoriesResponse, the same type as categories.
     */
    @GetEndpoint("tags")
    SingleTask<CategoriesResponse> getTags();
}
