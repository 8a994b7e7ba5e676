/*
 * Abstract data binding for the background_grid layout, holding two image views and a vertical
 * grid; the static inflate asks the data-binding library for this layout's binding and casts it to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class BackgroundBaseBinding extends ViewDataBinding {
    public final AppCompatImageView background;
    public final AppCompatImageView blurredBackground;
    public final VerticalGrid grid;

    public BackgroundBaseBinding(final Object _bindingComponent, final View _root, final AppCompatImageView background, final AppCompatImageView blurredBackground, final VerticalGrid grid) {
        // A local field count of 0 means the binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.blurredBackground = blurredBackground;
        this.grid = grid;
    }

    public static BackgroundBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // With attach true the root is added to viewGroup; a binding of another class makes the
        // cast throw ClassCastException.
        return (BackgroundBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.background_grid, viewGroup, attach, null);
    }
}
