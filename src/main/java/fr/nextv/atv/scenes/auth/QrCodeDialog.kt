/*
 * An empty dialog fragment with no content or behaviour of its own.
 */
package fr.nextv.atv.scenes.auth

import androidx.fragment.app.DialogFragment

class QrCodeDialog : DialogFragment()
