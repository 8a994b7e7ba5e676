/*
 * Exposes the text_field layout's TextInputLayout and TextInputEditText, and inflates that layout
 * as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xtreamtv.player.R;

public abstract class TextFieldBindingBase extends ViewDataBinding {
    /**
     * rootLayout keeps its TextInputLayout type, so hint and error calls on it need no cast.
     */
    public final TextInputLayout rootLayout;
    public final TextInputEditText textField;

    public TextFieldBindingBase(final Object _bindingComponent, final View _root, final TextInputLayout rootLayout, final TextInputEditText textField) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textField = textField;
    }

    public static TextFieldBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // With attach false the parent only supplies layout params.
        return (TextFieldBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.text_field, viewGroup, attach, null);
    }
}
