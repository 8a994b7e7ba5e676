/*
 * A view model that holds a Context, with no state or behaviour.
 */
package fr.nextv.atv.scenes.vod_details

import android.content.Context
import androidx.lifecycle.ViewModel

class VodDetailsViewModel(val context: Context) : ViewModel()
