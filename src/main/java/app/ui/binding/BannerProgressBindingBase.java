/*
 * Abstract data binding for the banner_progress layout, exposing a linear progress indicator and a
 * text view; the constructor only stores them, and inflate builds the binding through the
 * data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class BannerProgressBindingBase extends ViewDataBinding {
    public final LinearProgressIndicator progress;
    public final MaterialTextView text;

    public BannerProgressBindingBase(final Object _bindingComponent, final View _root, final LinearProgressIndicator progress, final MaterialTextView text) {
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.text = text;
    }

    public static BannerProgressBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Passes attach through, so true adds the root to viewGroup; the cast throws
        // ClassCastException unless the layout's binding extends this class.
        return (BannerProgressBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.banner_progress, viewGroup, attach, null);
    }
}
