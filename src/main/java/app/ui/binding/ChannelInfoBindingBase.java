/*
 * Abstract data binding for the channel_info layout, holding seven views: a horizontal grid of
 * icons, cover and logo images, title, subtitle and description texts, and a linear progress
 * indicator. The constructor stores each view in a public final field and tells the superclass
 * that no observable fields exist; the static inflate produces the binding and casts it.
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

import fr.nextv.atv.ui.views.HorizontalGrid;

public abstract class ChannelInfoBindingBase extends ViewDataBinding {
    public final HorizontalGrid channelInfoIcons;
    public final AppCompatImageView cover;
    public final MaterialTextView description;
    public final AppCompatImageView logo;
    public final LinearProgressIndicator progress;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * Arguments run in alphabetical field order, channelInfoIcons first and title last.
     */
    public ChannelInfoBindingBase(final Object _bindingComponent, final View _root, final HorizontalGrid channelInfoIcons, final AppCompatImageView cover, final MaterialTextView description, final AppCompatImageView logo, final LinearProgressIndicator progress, final MaterialTextView subtitle, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.channelInfoIcons = channelInfoIcons;
        this.cover = cover;
        this.description = description;
        this.logo = logo;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ChannelInfoBindingBase inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The cast throws ClassCastException if the binding made for channel_info is not this
        // type.
        return (ChannelInfoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.channel_info, viewGroup, attach, null);
    }
}
