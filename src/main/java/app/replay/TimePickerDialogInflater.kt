/*
 * Exposes DialogTimePickerBinding::inflate as a function object, so each call goes directly to
 * that inflate reference.
 */
package app.replay

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecordingFormBindingBase as DialogTimePickerBinding

object TimePickerDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogTimePickerBinding by DialogTimePickerBinding::inflate
