/*
 * Exposes the one text view of the text layout and inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class TextBindingBase extends ViewDataBinding {
    public final MaterialTextView text;

    public TextBindingBase(final Object _bindingComponent, final View _root, final MaterialTextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

    public static TextBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Same shape as SettingsCaptionBinding but bound to R.layout.text, so each cast must match
        // its own layout.
        return (TextBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.text, viewGroup, attach, null);
    }
}
