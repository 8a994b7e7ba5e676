/*
 * Abstract data binding for the changelog_dialog layout: cancel and submit buttons, changelog and
 * subtitle texts, and a scroll view; inflate creates it through the data-binding library and casts
 * the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final ElevatedButton cancel;
    public final MaterialTextView changelog;
    public final ScrollView scrollView;
    public final ElevatedButton submit;
    public final MaterialTextView subtitle;

    /**
     * The buttons are the project's ElevatedButton type rather than Material buttons; arguments
     * follow alphabetical field order.
     */
    public DialogBindingBase(final Object _bindingComponent, final View _root, final ElevatedButton cancel, final MaterialTextView changelog, final ScrollView scrollView, final ElevatedButton submit, final MaterialTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.changelog = changelog;
        this.scrollView = scrollView;
        this.submit = submit;
        this.subtitle = subtitle;
    }

    public static DialogBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The layout inflated is changelog_dialog; attach true adds the root to viewGroup at once.
        return (DialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.changelog_dialog, viewGroup, attach, null);
    }
}
