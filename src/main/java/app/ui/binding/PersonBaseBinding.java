/*
 * Exposes the name, subtitle, bio and poster views of the person_bio layout, filled once by the
 * constructor, and inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class PersonBaseBinding extends ViewDataBinding {
    public final MaterialTextView bio;
    public final MaterialTextView name;
    public final ShapeableImageView poster;
    public final MaterialTextView subtitle;

    public PersonBaseBinding(final Object _bindingComponent, final View _root, final MaterialTextView bio, final MaterialTextView name, final ShapeableImageView poster, final MaterialTextView subtitle) {
        // Passes no observable field count, so the binding tracks no fields of its own.
        super(_bindingComponent, _root, 0);
        this.bio = bio;
        this.name = name;
        this.poster = poster;
        this.subtitle = subtitle;
    }

    public static PersonBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // inflateInternal is called with a null binding component, and the result is cast to this
        // abstract type.
        return (PersonBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_bio, viewGroup, attach, null);
    }
}
