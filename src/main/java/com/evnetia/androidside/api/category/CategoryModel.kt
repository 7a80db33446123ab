/*
 * Plain model with a required id and title, unlike the all-nullable response classes around it.
 */
package com.evnetia.androidside.api.category

data class CategoryModel(
	val id: String,
	val image: String? = null,
	val title: String,
	val route: String? = null
)
