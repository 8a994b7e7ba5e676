/*
 * Abstract data binding for the edge_title layout, exposing one text view, title; the static
 * inflate builds it through the data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class EdgeTitleBindingBase extends ViewDataBinding {
    public final MaterialTextView title;

    public EdgeTitleBindingBase(final Object _bindingComponent, final View _root, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public static EdgeTitleBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The cast throws ClassCastException when edge_title's binding is not a subclass of this
        // type.
        return (EdgeTitleBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.edge_title, viewGroup, attach, null);
    }
}
