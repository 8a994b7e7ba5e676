package app.tv.ui

import androidx.fragment.app.Fragment

/** The add-playlist page. */
class ToastMessageHost : Fragment()
