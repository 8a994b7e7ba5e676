/*
 * Exposes the card, label and text views of the multi_view layout and inflates that layout as this
 * binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class MultiViewBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialTextView label;
    public final MaterialTextView text;

    /**
     * Unlike most sibling bindings, the root view comes first and the binding component last, so
     * callers must match this order.
     */
    public MultiViewBaseBinding(final View _root, final MaterialCardView card, final MaterialTextView label, final MaterialTextView text, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.label = label;
        this.text = text;
    }

    public static MultiViewBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // With attach false, the parent only lends layout params.
        return (MultiViewBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_view, viewGroup, attach, null);
    }
}
