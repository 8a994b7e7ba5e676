/*
 * Exposes the recording_form layout's title, submit button and three SliderButton fields (day,
 * hour, duration), and inflates that layout as this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;
import fr.nextv.atv.ui.views.SliderButton;

public abstract class RecordingFormBindingBase extends ViewDataBinding {
    public final SliderButton day;
    public final SliderButton duration;
    public final SliderButton hour;
    public final ElevatedButton submit;
    public final MaterialTextView title;

    /**
     * Arguments follow alphabetical field order (day, duration, hour, then submit and title), so
     * day and hour are not adjacent.
     */
    public RecordingFormBindingBase(final Object _bindingComponent, final View _root, final SliderButton day, final SliderButton duration, final SliderButton hour, final ElevatedButton submit, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.day = day;
        this.duration = duration;
        this.hour = hour;
        this.submit = submit;
        this.title = title;
    }

    public static RecordingFormBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The cast to this abstract class holds only if recording_form maps to a subclass of it.
        return (RecordingFormBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.recording_form, viewGroup, attach, null);
    }
}
