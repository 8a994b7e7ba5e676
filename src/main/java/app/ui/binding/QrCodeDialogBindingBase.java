/*
 * Exposes the root constraint layout, title, subtitle, cancel button and web view of the
 * qr_code_dialog layout, and inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

public abstract class QrCodeDialogBindingBase extends ViewDataBinding {
    public final MaterialButton cancel;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    /**
     * This binding only holds the WebView; loading anything into it is up to the caller.
     */
    public final WebView webView;

    public QrCodeDialogBindingBase(final Object _bindingComponent, final View _root, final MaterialButton cancel, final ConstraintLayout rootLayout, final MaterialTextView subtitle, final MaterialTextView title, final WebView webView) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.webView = webView;
    }

    public static QrCodeDialogBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Inflates with no binding component and casts to this abstract type.
        return (QrCodeDialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.qr_code_dialog, viewGroup, attach, null);
    }
}
