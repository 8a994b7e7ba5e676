/*
 * Exposes the card, leading text, trailing text and trailing image of the trailing_leading layout,
 * and inflates that layout as this binding type.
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

public abstract class SettingsActionButtonBinding extends ViewDataBinding {
    /**
     * trailing is the image view and trailingText a separate text view; they are not the same
     * view.
     */
    public final AppCompatImageView trailing;
    public final MaterialCardView card;
    public final MaterialTextView leading;
    public final MaterialTextView trailingText;

    /**
     * Root comes first and the binding component last, unlike most sibling bindings.
     */
    public SettingsActionButtonBinding(final View _root, final AppCompatImageView trailing, final MaterialCardView card, final MaterialTextView leading, final MaterialTextView trailingText, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.trailing = trailing;
        this.card = card;
        this.leading = leading;
        this.trailingText = trailingText;
    }

    public static SettingsActionButtonBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The layout is trailing_leading, not one named after this class.
        return (SettingsActionButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trailing_leading, viewGroup, attach, null);
    }
}
