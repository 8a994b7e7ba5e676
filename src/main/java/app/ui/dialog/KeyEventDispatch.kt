/*
 * Lets this code name androidx's KeyEventDispatcher as KeyEventDispatch.
 */
package app.ui.dialog

typealias KeyEventDispatch = androidx.core.view.KeyEventDispatcher
