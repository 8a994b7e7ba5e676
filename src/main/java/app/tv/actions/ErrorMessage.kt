/*
 * An error to present: an icon resource, a title and a description. ErrorState is another name for
 * the same type.
 */
package app.tv.actions

import androidx.annotation.DrawableRes

data class ErrorMessage(@DrawableRes val icon: Int, val title: String, val description: String)

typealias ErrorState = ErrorMessage
