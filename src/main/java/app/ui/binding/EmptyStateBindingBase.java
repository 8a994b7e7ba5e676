/*
 * Abstract data binding for the empty_state layout, with a text view, emptyState, and a horizontal
 * grid held in a field named root; inflate builds it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.HorizontalGrid;

public abstract class EmptyStateBindingBase extends ViewDataBinding {
    public final MaterialTextView emptyState;
    /**
     * This field is separate from getRoot(), which returns the _root view given to the superclass.
     */
    public final HorizontalGrid root;

    public EmptyStateBindingBase(final Object _bindingComponent, final View _root, final MaterialTextView emptyState, final HorizontalGrid root) {
        super(_bindingComponent, _root, 0);
        this.emptyState = emptyState;
        this.root = root;
    }

    public static EmptyStateBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (EmptyStateBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.empty_state, viewGroup, attach, null);
    }
}
