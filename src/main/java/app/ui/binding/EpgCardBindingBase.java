/*
 * Abstract data binding for the epg_card layout: a card, an image, and hour, title and subtitle
 * text views. The constructor stores them in the order given and passes a local field count of 0;
 * the static inflate creates the binding and casts it.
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

public abstract class EpgCardBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialTextView hour;
    public final AppCompatImageView image;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public EpgCardBindingBase(final Object _bindingComponent, final View _root, final MaterialCardView card, final MaterialTextView hour, final AppCompatImageView image, final MaterialTextView subtitle, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.hour = hour;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The inflater and viewGroup go straight to the data-binding library; attach true adds the
     * root to viewGroup at once.
     */
    public static EpgCardBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (EpgCardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.epg_card, viewGroup, attach, null);
    }
}
