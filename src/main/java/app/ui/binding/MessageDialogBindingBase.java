/*
 * Gives typed access to the title, message, submit and close views of the message_dialog layout;
 * inflate builds the layout and returns it as this binding type, whose fields the constructor
 * fills once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.ui.views.ElevatedButton;

public abstract class MessageDialogBindingBase extends ViewDataBinding {
    public final ElevatedButton close;
    public final MaterialTextView message;
    public final ElevatedButton submit;
    public final MaterialTextView title;

    public MessageDialogBindingBase(final Object _bindingComponent, final View _root, final ElevatedButton close, final MaterialTextView message, final ElevatedButton submit, final MaterialTextView title) {
        // A local field count of 0 means no observable fields are watched for re-binding.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.message = message;
        this.submit = submit;
        this.title = title;
    }

    public static MessageDialogBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The cast holds only if the binding mapped to message_dialog extends this class.
        return (MessageDialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog, viewGroup, attach, null);
    }
}
