/*
 * Abstract data binding for the player_controls layout, holding twenty views: a player view of
 * type MyExoPlayerView, a VodSlider with current-position and duration texts, play-pause,
 * next-episode, audio, subtitles and aspect-ratio buttons, a captions card with its vertical grid,
 * an info grid, title, card title, programme info and error texts, a mask view, an actions layout
 * and two root layouts. The constructor copies each argument to a public final field in
 * declaration order and tells the superclass no observable fields exist. The static inflate builds
 * the binding from the layout and casts it to this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xtreamtv.player.R;

import fr.nextv.atv.exo_player.MyExoPlayerView;
import fr.nextv.atv.ui.views.HorizontalGrid;
import fr.nextv.atv.ui.views.InterceptorConstraintLayout;
import fr.nextv.atv.ui.views.VerticalGrid;
import fr.nextv.atv.ui.views.VodSlider;

public abstract class FragmentVodPlayerBinding extends ViewDataBinding {
    public final LinearLayoutCompat actions;
    public final MaterialButton aspectRatio;
    public final MaterialButton audio;
    public final ConstraintLayout bottomUi;
    public final MaterialCardView captionsCard;
    public final VerticalGrid captionsGrid;
    public final MaterialTextView cardTitle;
    public final MaterialTextView currentPosition;
    public final MaterialTextView duration;
    public final HorizontalGrid info;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View mask;
    public final MaterialButton nextEpisode;
    public final MaterialButton playPauseButton;
    public final MaterialTextView playerError;
    public final MyExoPlayerView playerView;
    public final InterceptorConstraintLayout rootLayout;
    public final VodSlider slider;
    public final MaterialTextView programmeInfo;
    public final MaterialButton subtitles;
    public final MaterialTextView title;

    /**
     * The twenty views follow the root in field order, mostly alphabetical but with slider before
     * programmeInfo; positional callers must match this exact sequence.
     */
    public FragmentVodPlayerBinding(final Object _bindingComponent, final View _root, final LinearLayoutCompat actions, final MaterialButton aspectRatio, final MaterialButton audio, final ConstraintLayout bottomUi, final MaterialCardView captionsCard, final VerticalGrid captionsGrid, final MaterialTextView cardTitle, final MaterialTextView currentPosition, final MaterialTextView duration, final HorizontalGrid info, final View mask, final MaterialButton nextEpisode, final MaterialButton playPauseButton, final MaterialTextView playerError, final MyExoPlayerView playerView, final InterceptorConstraintLayout rootLayout, final VodSlider slider, final MaterialTextView programmeInfo, final MaterialButton subtitles, final MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.actions = actions;
        this.aspectRatio = aspectRatio;
        this.audio = audio;
        this.bottomUi = bottomUi;
        this.captionsCard = captionsCard;
        this.captionsGrid = captionsGrid;
        this.cardTitle = cardTitle;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.info = info;
        this.mask = mask;
        this.nextEpisode = nextEpisode;
        this.playPauseButton = playPauseButton;
        this.playerError = playerError;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.slider = slider;
        this.programmeInfo = programmeInfo;
        this.subtitles = subtitles;
        this.title = title;
    }

    public static FragmentVodPlayerBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attach) {
        // The layout used is player_controls; the cast throws ClassCastException if that layout's
        // binding is of another type.
        return (FragmentVodPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_controls, viewGroup, attach, null);
    }
}
