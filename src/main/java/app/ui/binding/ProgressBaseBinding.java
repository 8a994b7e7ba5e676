/*
 * Exposes the cover, logo, title, fallback text and linear progress indicator of the progress_card
 * layout, and inflates that layout as this binding type; each field is final, set once in the
 * constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final AppCompatImageView cover;
    public final MaterialTextView fallbackText;
    public final AppCompatImageView logo;
    public final LinearProgressIndicator progress;
    public final MaterialTextView title;

    public ProgressBaseBinding(final Object _bindingComponent, final View _root, final AppCompatImageView cover, final MaterialTextView fallbackText, final AppCompatImageView logo, final LinearProgressIndicator progress, final MaterialTextView title) {
        // Zero observable fields, so these views change only when callers set them.
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.fallbackText = fallbackText;
        this.logo = logo;
        this.progress = progress;
        this.title = title;
    }

    public static ProgressBaseBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // If attach is true the inflated view is also added to viewGroup.
        return (ProgressBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_card, viewGroup, attach, null);
    }
}
