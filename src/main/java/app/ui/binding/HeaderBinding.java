package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the header layout that the grid layouts include.
 */
public final class HeaderBinding implements ViewBinding {
    private final View rootView;

    public HeaderBinding(final View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HeaderBinding bind(final View rootView) {
        return new HeaderBinding(rootView);
    }
}
