/*
 * Exposes the card, season text and episode count text of the season layout, and inflates that
 * layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class SeasonBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialTextView episodeCount;
    public final MaterialTextView season;

    /**
     * Root first and binding component last, the reverse of most sibling bindings, so arguments
     * must follow this order.
     */
    public SeasonBindingBase(final View _root, final MaterialCardView card, final MaterialTextView episodeCount, final MaterialTextView season, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.episodeCount = episodeCount;
        this.season = season;
    }

    public static SeasonBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The null binding component is passed straight to inflateInternal.
        return (SeasonBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.season, viewGroup, attach, null);
    }
}
