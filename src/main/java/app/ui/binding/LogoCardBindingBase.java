/*
 * Abstract data binding for the logo_card layout that extends ProgressBaseBinding: the constructor
 * passes cover, fallback text, logo, progress and title to the superclass, and this class adds
 * only rootLayout; inflate builds the binding and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

/**
 * The progress card's views plus its root layout.
 */
public abstract class LogoCardBindingBase extends ProgressBaseBinding {
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout sits between progress and title in the arguments, so it is taken out before the
     * rest go to the superclass in their own order.
     */
    public LogoCardBindingBase(final Object _bindingComponent, final View _root, final AppCompatImageView cover, final MaterialTextView fallbackText, final AppCompatImageView logo, final LinearProgressIndicator progress, final ConstraintLayout rootLayout, final MaterialTextView title) {
        super(_bindingComponent, _root, cover, fallbackText, logo, progress, title);
        this.rootLayout = rootLayout;
    }

    public static LogoCardBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        return (LogoCardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.logo_card, viewGroup, attach, null);
    }
}
