/*
 * Holds the two VerticalGrid fields, seasons and episodes, of the seasons_episodes layout and
 * inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class SeasonsEpisodesBindingBase extends ViewDataBinding {
    public final VerticalGrid episodes;
    public final VerticalGrid seasons;

    /**
     * Episodes comes before seasons here, as in the fields; both have the same type, so swapping
     * them compiles but binds the wrong grids.
     */
    public SeasonsEpisodesBindingBase(final Object _bindingComponent, final View _root, final VerticalGrid episodes, final VerticalGrid seasons) {
        super(_bindingComponent, _root, 0);
        this.episodes = episodes;
        this.seasons = seasons;
    }

    public static SeasonsEpisodesBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (SeasonsEpisodesBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.seasons_episodes, viewGroup, attach, null);
    }
}
