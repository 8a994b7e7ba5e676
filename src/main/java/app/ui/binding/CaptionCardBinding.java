/*
 * Abstract holder for the caption card layout: a card, an image and a text label, which concrete
 * subclasses fill in through the constructor.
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

public abstract class CaptionCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final MaterialTextView label;

    /**
     * The image parameter comes before the card, unlike the field order; the 0 passed up means no
     * observable fields are tracked.
     */
    public CaptionCardBinding(final View _root, final AppCompatImageView image, final MaterialCardView materialCardView, final MaterialTextView label, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.card = materialCardView;
        this.image = image;
        this.label = label;
    }

    /**
     * Inflates through the data binding machinery with no binding component; b says whether the
     * new view is attached to viewGroup.
     */
    public static CaptionCardBinding inflateCaptionCard(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean b) {
        return (CaptionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caption_card, viewGroup, b, null);
    }
}
