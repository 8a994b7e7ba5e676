package app.tv.actions

import androidx.annotation.DrawableRes
import com.xtreamtv.player.R
import fr.nextv.atv.app.TvActivity

// What the custom toast shows.
open class ToastInfo(val title: String, val body: String, @DrawableRes val icon: Int)

// A toast for the activity, shown through ViewUtils.show under the app's name.
class ToastView(val activity: TvActivity, message: String, @DrawableRes icon: Int) :
    ToastInfo(activity.getString(R.string.app_name), message, icon)
