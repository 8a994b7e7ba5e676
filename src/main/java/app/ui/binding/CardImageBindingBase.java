/*
 * Abstract data binding for the card_image layout: an image, a card, and subtitle and text views,
 * stored by the constructor and built by the static inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class CardImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView image;
    public final MaterialCardView card;
    public final MaterialTextView subtitle;
    public final MaterialTextView text;

    /**
     * Unlike the sibling bindings, this takes the root first and the binding component last, then
     * reorders them for the superclass call; positional callers must follow this order.
     */
    public CardImageBindingBase(final View _root, final AppCompatImageView image, final MaterialCardView card, final MaterialTextView subtitle, final MaterialTextView text, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.card = card;
        this.subtitle = subtitle;
        this.text = text;
    }

    public static CardImageBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (CardImageBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.card_image, viewGroup, attach, null);
    }
}
