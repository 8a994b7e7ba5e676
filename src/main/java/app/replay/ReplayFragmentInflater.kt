/*
 * Exposes FragmentReplayBinding::inflate as a function object, so each call goes directly to that
 * inflate reference.
 */
package app.replay

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DividerRowBindingBase as FragmentReplayBinding

object ReplayFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReplayBinding by FragmentReplayBinding::inflate
