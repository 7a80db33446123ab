/*
 * Holds the mutable display fields for one featured news item, with an optional redirect URL.
 */
package com.evnetia.androidside.ui.model

data class FeaturedNewsUIModel(
    var id: String,
    var legacyId: Long,
    var image:String,
    var title:String,
    var date:String,
    var redirectUrl: String?
)
