/*
 * A Gson TypeToken that keeps the generic type List<ArticleViewer>, which erasure would otherwise
 * lose at runtime.
 */
package com.evnetia.androidside.ui.view.dashboard.category.feed

import com.google.gson.reflect.TypeToken
import com.evnetia.androidside.chatty.ArticleViewer

class ArticleViewerTypeToken : TypeToken<List<ArticleViewer>>()
