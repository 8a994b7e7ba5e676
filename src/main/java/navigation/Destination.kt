package navigation

import androidx.annotation.IdRes
import com.xtreamtv.player.R

/** A page a settings link leads to, by its navigation id. */
enum class Destination(@IdRes val id: Int) {
    ACCOUNT(R.id.account),
    ABOUT(R.id.about),
    ADD_PLAYLIST(R.id.addPlaylist),
}
