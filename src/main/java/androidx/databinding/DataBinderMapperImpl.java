/*
 * Turns a layout resource id into the binding object for a view that is already inflated. One
 * overload covers layouts with a single root view, using a switch over layout ids. The other
 * covers the one layout whose roots arrive as an array. Both return null for an id they do not
 * handle. Neither keeps any state, so the calls can be made in any order.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.*;

import com.xtreamtv.player.R;

/**
 * Maps each data-binding layout of the app to the binding class that binds it.
 */
public final class DataBinderMapperImpl {
    /**
     * The binding class is chosen by layoutId alone, and bindingComponent is not read. Each call
     * builds a new binding over the given root view.
     */
    public ViewDataBinding getDataBinder(final Object bindingComponent, final View view, final int layoutId) {
        switch (layoutId) {
            // The binding class need not share the layout's name: caption_card is bound by
            // CardItemBinding and elevated_button by LeadingTrailingImageBinding.
            case R.layout.caption_card:
                return new CardItemBinding(view);
            case R.layout.elevated_button:
                return new LeadingTrailingImageBinding(view);
            case R.layout.background_grid:
                return new BackgroundGridBinding(view);
            case R.layout.banner_progress:
                return new BannerProgressBinding(view);
            case R.layout.card_image:
                return new CardImageBinding(view);
            case R.layout.changelog_dialog:
                return new ChangelogDialogBinding(view);
            case R.layout.channel_groups:
                return new ChannelGroupsBinding(view);
            case R.layout.channel_info:
                return new ChannelInfoBinding(view);
            case R.layout.divider_row:
                return new DividerRowBinding(view);
            case R.layout.edge_title:
                return new EdgeTitleBinding(view);
            case R.layout.empty_state:
                return new EmptyStateBinding(view);
            case R.layout.epg_card:
                return new EpgCardBinding(view);
            case R.layout.grid_dialog:
                return new GridDialogBinding(view);
            case R.layout.grid_only:
                return new GridOnlyBinding(view);
            case R.layout.grid_section:
                return new GridSectionBinding(view);
            case R.layout.grid_section_frame:
                return new GridSectionFrameBinding(view);
            case R.layout.groups_channels:
                return new GroupsChannelsBinding(view);
            case R.layout.groups_grid:
                return new GroupsGridBinding(view);
            case R.layout.header_grid:
                return new HeaderGridBinding(view);
            case R.layout.horizontal_grid:
                return new HorizontalGridBinding(view);
            case R.layout.image_title_grid:
                return new ImageTitleGridBinding(view);
            case R.layout.input_dialog:
                return new InputDialogBinding(view);
            case R.layout.logo_card:
                return new LogoCardBinding(view);
            case R.layout.message_dialog:
                return new MessageDialogBinding(view);
            case R.layout.person_bio:
                return new PersonBioBinding(view);
            case R.layout.player_controls:
                return new PlayerControlsBinding(view);
            case R.layout.progress_card:
                return new ProgressCardBinding(view);
            case R.layout.qr_code_dialog:
                return new QrCodeDialogBinding(view);
            case R.layout.ranked_card:
                return new RankedCardBinding(view);
            case R.layout.recording_form:
                return new RecordingFormBinding(view);
            case R.layout.search_bar:
                return new SearchBarBinding(view);
            case R.layout.season:
                return new SeasonBinding(view);
            case R.layout.seasons_episodes:
                return new SeasonsEpisodesBinding(view);
            case R.layout.single_text:
                return new SingleTextBinding(view);
            case R.layout.tabs_content:
                return new TabsContentBinding(view);
            case R.layout.text:
                return new TextBinding(view);
            case R.layout.text_field:
                return new TextFieldBinding(view);
            case R.layout.trailing_leading:
                return new TrailingLeadingBinding(view);
        }
        // Any layout id without a case here gets null, multi_view included, so the caller has to
        // handle the absence of a binding.
        return null;
    }

    /** Layouts with several roots (a merge) are bound over all of them. */
    public ViewDataBinding getDataBinder(final Object bindingComponent, final View[] views, final int layoutId) {
        // multi_view is the only layout built from several roots. Every other id returns null from
        // this overload, even an id the single-view overload handles.
        if (layoutId == R.layout.multi_view) {
            // The whole array is passed on, so the binding sees every root of the merged layout.
            return new MultiViewBinding(views);
        }
        // Returning null tells the caller this layout has no multi-root binding.
        return null;
    }
}
