/*
 * Exposes the single text view of the single_text layout and inflates that layout as this binding
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class SettingsCaptionBinding extends ViewDataBinding {
    public final MaterialTextView text;

    public SettingsCaptionBinding(final Object _bindingComponent, final View _root, final MaterialTextView text) {
        // No observable fields.
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

    public static SettingsCaptionBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The cast holds only if the binding mapped to single_text extends this class.
        return (SettingsCaptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_text, viewGroup, attach, null);
    }
}
