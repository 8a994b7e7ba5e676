/*
 * Abstract data binding for the input_dialog layout: close and submit Material buttons, a title,
 * and a TextInputEditText for entry; inflate builds it through the data-binding library and casts
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class InputDialogBindingBase extends ViewDataBinding {
    public final MaterialButton close;
    public final TextInputEditText editText;
    public final MaterialButton submit;
    public final MaterialTextView title;

    public InputDialogBindingBase(final Object _bindingComponent, final View _root, final MaterialButton close, final TextInputEditText editText, final MaterialButton submit, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.editText = editText;
        this.submit = submit;
        this.title = title;
    }

    public static InputDialogBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Attach true adds the root to viewGroup; the cast throws ClassCastException if
        // input_dialog's binding is another class.
        return (InputDialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.input_dialog, viewGroup, attach, null);
    }
}
