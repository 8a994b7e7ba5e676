/*
 * Exposes the search_bar layout's views: a TextInputLayout and a TextInputEditText, their
 * LinearLayoutCompat wrapper, the mic card, the filters image, a circular progress indicator, a
 * VerticalGrid and the root layout. The constructor sets each of the eight final fields once;
 * inflate builds the layout and returns it as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.FocusSearchConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class SearchBarBindingBase extends ViewDataBinding {
    public final ShapeableImageView filters;
    public final VerticalGrid grid;
    public final MaterialCardView mic;
    public final CircularProgressIndicator progressIndicator;
    /**
     * rootLayout is typed as FocusSearchConstraintLayout, so callers get that class's API without
     * a cast.
     */
    public final FocusSearchConstraintLayout rootLayout;
    public final TextInputLayout searchBar;
    public final LinearLayoutCompat searchBarWrapper;
    public final TextInputEditText textField;

    /**
     * The eight view arguments follow the binding component and root, in the same order as the
     * fields.
     */
    public SearchBarBindingBase(final Object _bindingComponent, final View _root, final ShapeableImageView filters, final VerticalGrid grid, final MaterialCardView mic, final CircularProgressIndicator progressIndicator, final FocusSearchConstraintLayout rootLayout, final TextInputLayout searchBar, final LinearLayoutCompat searchBarWrapper, final TextInputEditText textField) {
        super(_bindingComponent, _root, 0);
        this.filters = filters;
        this.grid = grid;
        this.mic = mic;
        this.progressIndicator = progressIndicator;
        this.rootLayout = rootLayout;
        this.searchBar = searchBar;
        this.searchBarWrapper = searchBarWrapper;
        this.textField = textField;
    }

    public static SearchBarBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Passing attach false leaves adding the root to viewGroup to the caller.
        return (SearchBarBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.search_bar, viewGroup, attach, null);
    }
}
