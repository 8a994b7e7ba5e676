/*
 * Abstract data binding for the channel_groups layout, holding two horizontal grids named channels
 * and groups; inflate builds it through the data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public abstract class ChannelGroupsBindingBase extends ViewDataBinding {
    public final HorizontalGrid channels;
    public final HorizontalGrid groups;

    /**
     * The count 0 passed on means no observable fields are tracked; channels comes before groups
     * in the argument list.
     */
    public ChannelGroupsBindingBase(final Object _bindingComponent, final View _root, final HorizontalGrid channels, final HorizontalGrid groups) {
        super(_bindingComponent, _root, 0);
        this.channels = channels;
        this.groups = groups;
    }

    public static ChannelGroupsBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (ChannelGroupsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.channel_groups, viewGroup, attach, null);
    }
}
