// Stand-in for androidx.viewbinding.ViewBinding (AAR androidx.databinding:viewbinding), not on the class path.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
