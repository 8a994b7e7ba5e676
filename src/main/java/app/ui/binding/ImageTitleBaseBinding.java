/*
 * Abstract data binding for the image_title_grid layout: a shapeable image, title and description
 * texts and a vertical grid; the constructor stores them, and inflate creates the binding and
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.VerticalGrid;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
    public final MaterialTextView description;
    public final VerticalGrid grid;
    public final ShapeableImageView image;
    public final MaterialTextView title;

    /**
     * Arguments run alphabetically with description first, and a local field count of 0 is passed,
     * so no observables are watched.
     */
    public ImageTitleBaseBinding(final Object _bindingComponent, final View _root, final MaterialTextView description, final VerticalGrid grid, final ShapeableImageView image, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.description = description;
        this.grid = grid;
        this.image = image;
        this.title = title;
    }

    public static ImageTitleBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (ImageTitleBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_title_grid, viewGroup, attach, null);
    }
}
