/*
 * Exposes the root constraint layout and the TabsView of the tabs_content layout, and inflates
 * that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.TabsView;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TabsView tabsView;

    public TabsBaseBinding(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout, final TabsView tabsView) {
        // Passes 0 observable fields; the two view fields are set once below.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabsView = tabsView;
    }

    public static TabsBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // attach true adds the content to viewGroup straight away.
        return (TabsBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tabs_content, viewGroup, attach, null);
    }
}
