/*
 * Holds int identifiers for string resources in the same way as DrawableIds. Fields with
 * initializers are compile-time constants inlined into callers, while four fields are blank finals
 * set in the static initializer and read at runtime. Values ascend in declaration order without
 * repeats and lie above every id in DrawableIds, so the two classes share no value.
 */
package app.ui.resource.ids;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131623938;
    public static final int abc_action_bar_up_description = 2131623939;
    public static final int abc_action_menu_overflow_description = 2131623940;
    public static final int abc_action_mode_done = 2131623941;
    public static final int abc_activity_chooser_view_see_all = 2131623942;
    public static final int abc_activitychooserview_choose_application = 2131623943;
    public static final int abc_capital_off = 2131623944;
    public static final int abc_capital_on = 2131623945;
    public static final int abc_font_family_body_1_material = 2131623946;
    public static final int abc_font_family_body_2_material = 2131623947;
    public static final int abc_font_family_button_material = 2131623948;
    public static final int abc_font_family_caption_material = 2131623949;
    public static final int abc_font_family_display_1_material = 2131623950;
    public static final int abc_font_family_display_2_material = 2131623951;
    public static final int abc_font_family_display_3_material = 2131623952;
    public static final int abc_font_family_display_4_material = 2131623953;
    public static final int abc_font_family_headline_material = 2131623954;
    public static final int abc_font_family_menu_material = 2131623955;
    public static final int abc_font_family_subhead_material = 2131623956;
    public static final int abc_font_family_title_material = 2131623957;
    /**
     * Values skip from 2131623957 to 2131623968 here, so these ids are not contiguous.
     */
    public static final int abc_search_hint = 2131623968;
    public static final int abc_searchview_description_clear = 2131623969;
    public static final int abc_searchview_description_query = 2131623970;
    public static final int abc_searchview_description_search = 2131623971;
    public static final int abc_searchview_description_submit = 2131623972;
    public static final int abc_searchview_description_voice = 2131623973;
    public static final int abc_shareactionprovider_share_with = 2131623974;
    public static final int abc_shareactionprovider_share_with_application = 2131623975;
    public static final int abc_toolbar_collapse_description = 2131623976;
    /**
     * The mr_ string ids start at 2131624062, well past the abc_ ids, which end at 2131623976.
     */
    public static final int mr_button_content_description = 2131624062;
    public static final int mr_cast_button_connected = 2131624063;
    public static final int mr_cast_button_connecting = 2131624064;
    public static final int mr_cast_button_disconnected = 2131624065;
    public static final int mr_chooser_searching = 2131624066;
    public static final int mr_chooser_title = 2131624067;
    public static final int mr_controller_album_art = 2131624068;
    public static final int mr_controller_casting_screen = 2131624069;
    public static final int mr_controller_close_description = 2131624070;
    /**
     * A blank final, like the three others assigned in the static block. It takes 2131624071, the
     * slot between mr_controller_close_description and mr_controller_disconnect, but it cannot
     * serve as a switch case label.
     */
    public static final int mr_controller_collapse_group;
    public static final int mr_controller_disconnect = 2131624072;
    public static final int mr_controller_expand_group;
    public static final int mr_controller_no_info_available = 2131624074;
    public static final int mr_controller_no_media_selected = 2131624075;
    public static final int mr_controller_pause = 2131624076;
    public static final int mr_controller_play = 2131624077;
    public static final int mr_controller_stop = 2131624078;
    public static final int mr_controller_stop_casting = 2131624079;
    public static final int mr_controller_volume_slider = 2131624080;
    /**
     * Both route-name fields are blank finals that the static block sets to the consecutive values
     * 2131624081 and 2131624082, just above mr_controller_volume_slider.
     */
    public static final int mr_system_route_name;
    public static final int mr_user_route_category_name;
    public static final int search_menu_title = 2131624095;
    public static final int status_bar_notification_info_overflow = 2131624103;

    static {
        // Runs on first initialization of the class. The four assignments follow declaration
        // order, so every field's value still ascends with its position in the class.
        mr_controller_collapse_group = 2131624071;
        mr_controller_expand_group = 2131624073;
        mr_system_route_name = 2131624081;
        mr_user_route_category_name = 2131624082;
    }
}
