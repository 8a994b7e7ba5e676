/*
 * Abstract holder for the elevated button layout: a card with a title and a subtitle text between
 * a leading and a trailing image. Subclasses pass the views they found to the constructor, and
 * inflateElevatedButton builds the binding from the layout.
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

public abstract class ElevatedButtonBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView leadingImage;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final AppCompatImageView trailingImage;

    /**
     * The card is second, and subtitle comes before title; both texts are MaterialTextView, so
     * swapping them still compiles. The 0 means no observable fields are tracked.
     */
    public ElevatedButtonBinding(final Object _bindingComponent, final View _root, final AppCompatImageView leadingImage, final MaterialCardView materialCardView, final MaterialTextView subtitleText, final MaterialTextView titleText, final AppCompatImageView trailingImage) {
        super(_bindingComponent, _root, 0);
        this.card = materialCardView;
        this.leadingImage = leadingImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.trailingImage = trailingImage;
    }

    /**
     * The cast assumes the binding created for R.layout.elevated_button is a subtype of this
     * class; attach decides whether the view joins viewGroup.
     */
    public static ElevatedButtonBinding inflateElevatedButton(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (ElevatedButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elevated_button, viewGroup, attach, null);
    }
}
