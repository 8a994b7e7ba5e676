/*
 * Exposes the cover image, rank text, title and root layout of the ranked_card layout, set once by
 * the constructor, and inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class RankedCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView cover;
    public final MaterialTextView rank;
    /**
     * rootLayout is typed as ConstraintLayout, unlike the plain View the base class returns from
     * getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialTextView title;

    public RankedCardBindingBase(final Object _bindingComponent, final View _root, final AppCompatImageView cover, final MaterialTextView rank, final ConstraintLayout rootLayout, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.rank = rank;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public static RankedCardBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // attach decides whether the card is added to viewGroup at once.
        return (RankedCardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.ranked_card, viewGroup, attach, null);
    }
}
