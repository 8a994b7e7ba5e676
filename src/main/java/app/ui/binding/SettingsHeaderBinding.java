/*
 * View binding for a settings header whose whole layout is one MaterialTextView; both fields and
 * the root are that single view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import androidx.viewbinding.ViewBinding;

public final class SettingsHeaderBinding implements ViewBinding {
    public final MaterialTextView rootText;
    public final MaterialTextView headerText;

    public SettingsHeaderBinding(final MaterialTextView rootText, final MaterialTextView headerText) {
        this.rootText = rootText;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootText;
    }

    public static SettingsHeaderBinding inflateSettingsHeader(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // Inflates with attachToRoot false and adds the view itself when attach is true, so
        // viewGroup must be non-null in that case.
        final View root = inflater.inflate(R.layout.settings_header, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root must be a MaterialTextView, or this cast throws ClassCastException.
        final MaterialTextView text = (MaterialTextView) root;
        return new SettingsHeaderBinding(text, text);
    }
}
