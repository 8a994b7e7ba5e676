/*
 * Exposes FragmentEpgBinding::inflate as a function object, so each call goes straight to that
 * inflate reference.
 */
package app.replay

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as FragmentEpgBinding

object EpgFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEpgBinding by FragmentEpgBinding::inflate
