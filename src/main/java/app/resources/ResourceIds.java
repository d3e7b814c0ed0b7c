/*
 * Holds named int constants and nothing else: no methods and no instance fields. Taken together,
 * the values form one rising sequence that follows the names in character-code order, with
 * uppercase names first because uppercase letters sort before lowercase. The few constants
 * declared above the long list fill gaps in that list, and Fill, Fit and Zoom at the end hold the
 * lowest values of all.
 */
package app.resources;

/**
 * Every field is static final with a constant initializer, so each is a compile-time constant. The
 * language inlines such values into every class that reads them, so a class built against an old
 * value keeps it until it is rebuilt. The same property lets these fields serve as case labels in
 * a switch.
 */
public final class ResourceIds {

    /**
     * Sits between chronometer (2131296404) and container_play (2131296413) in the sorted
     * sequence, which is why its value is one below container_play's.
     */
    public static final int container_fullscreen = 2131296412;

    /**
     * Fills the gap at 2131296467 between exo_duration and exo_error_message, and
     * exo_exit_fullscreen likewise fills 2131296469 just after exo_error_message.
     */
    public static final int exo_enter_fullscreen=2131296467;
    public static final int exo_exit_fullscreen = 2131296469;
    /**
     * linearLayoutLoading and linearLayoutRetry take 2131296550 and 2131296551, after line3
     * (2131296548) and before listMode (2131296552), because the digit in line3 sorts before the
     * letter a.
     */
    public static final int linearLayoutLoading=2131296550;

    public static final int linearLayoutRetry=2131296551;

    /**
     * Falls between shortcut (2131296678) and spacer (2131296692); values are not consecutive, so
     * no constant can be derived by adding to a neighbour.
     */
    public static final int simpleExoPlayerView = 2131296682;

    /**
     * From here to the end of the long list, each name sorts after the one before it and each
     * value is larger than the one before it. A new constant belongs where its name sorts, with a
     * value between its neighbours' values.
     */
    public static final int accessibility_action_clickable_span=2131296278;
    /**
     * The 32 custom-action constants run from 2131296279 to 2131296310 in text order of their
     * names, not in numeric order of their suffixes. _0 is 2131296279 and _1 is 2131296280, then
     * _10 through _19 come before _2, so _2 is 2131296291 and _9 is 2131296310. An id for index n
     * therefore cannot be computed as the _0 value plus n; use the named constant.
     */
    public static final int accessibility_custom_action_0=2131296279;
    public static final int accessibility_custom_action_1=2131296280;
    public static final int accessibility_custom_action_10=2131296281;
    public static final int accessibility_custom_action_11=2131296282;
    public static final int accessibility_custom_action_12=2131296283;
    public static final int accessibility_custom_action_13=2131296284;
    public static final int accessibility_custom_action_14=2131296285;
    public static final int accessibility_custom_action_15=2131296286;
    public static final int accessibility_custom_action_16=2131296287;
    public static final int accessibility_custom_action_17=2131296288;
    public static final int accessibility_custom_action_18=2131296289;
    public static final int accessibility_custom_action_19=2131296290;
    public static final int accessibility_custom_action_2=2131296291;
    public static final int accessibility_custom_action_20=2131296292;
    public static final int accessibility_custom_action_21=2131296293;
    public static final int accessibility_custom_action_22=2131296294;
    public static final int accessibility_custom_action_23=2131296295;
    public static final int accessibility_custom_action_24=2131296296;
    public static final int accessibility_custom_action_25=2131296297;
    public static final int accessibility_custom_action_26=2131296298;
    public static final int accessibility_custom_action_27=2131296299;
    public static final int accessibility_custom_action_28=2131296300;
    public static final int accessibility_custom_action_29=2131296301;
    public static final int accessibility_custom_action_3=2131296302;
    public static final int accessibility_custom_action_30=2131296303;
    public static final int accessibility_custom_action_31=2131296304;
    public static final int accessibility_custom_action_4=2131296305;
    public static final int accessibility_custom_action_5=2131296306;
    public static final int accessibility_custom_action_6=2131296307;
    public static final int accessibility_custom_action_7=2131296308;
    public static final int accessibility_custom_action_8=2131296309;
    public static final int accessibility_custom_action_9=2131296310;
    /**
     * action0 precedes action_bar because the digit 0 sorts before the underscore.
     */
    public static final int action0=2131296311;
    public static final int action_bar=2131296312;
    public static final int action_bar_activity_content=2131296313;
    public static final int action_bar_container=2131296314;
    public static final int action_bar_root=2131296315;
    public static final int action_bar_spinner=2131296316;
    public static final int action_bar_subtitle=2131296317;
    public static final int action_bar_title=2131296318;
    public static final int action_container=2131296319;
    public static final int action_context_bar=2131296320;
    public static final int action_divider=2131296321;
    public static final int action_image=2131296322;
    public static final int action_menu_divider=2131296323;
    public static final int action_menu_presenter=2131296324;
    public static final int action_mode_bar=2131296325;
    public static final int action_mode_bar_stub=2131296326;
    public static final int action_mode_close_button=2131296327;
    public static final int action_text=2131296328;
    /**
     * actions follows every action_ name because the underscore sorts before lowercase s.
     */
    public static final int actions=2131296329;
    public static final int activity_chooser_view_content=2131296330;
    /**
     * The values jump from 2131296330 to 2131296344 here, and such gaps recur through the list, so
     * the set does not cover a dense range.
     */
    public static final int add=2131296344;
    public static final int alertTitle=2131296345;
    public static final int always=2131296348;
    public static final int appCompatButton_try_again=2131296351;
    /**
     * aspect_16_9 comes before aspect_1_1 (2131296353, then 2131296354) because after aspect_1 the
     * digit 6 sorts before the underscore.
     */
    public static final int aspect_16_9=2131296353;
    public static final int aspect_1_1=2131296354;
    public static final int aspect_4_3=2131296355;
    public static final int aspect_match=2131296356;
    public static final int aspect_mp3=2131296357;
    public static final int async=2131296358;
    public static final int blocking=2131296368;
    public static final int buttonPanel=2131296381;
    public static final int cancel_action=2131296386;
    public static final int checkbox=2131296397;
    public static final int checked=2131296398;
    public static final int chronometer=2131296404;
    /**
     * container_play (2131296413) sits right after container_fullscreen, which is declared near
     * the top, and just before content (2131296414).
     */
    public static final int container_play = 2131296413;
    public static final int content=2131296414;
    public static final int contentPanel=2131296415;
    public static final int custom=2131296420;
    public static final int customPanel=2131296421;
    public static final int decor_content_parent=2131296426;
    public static final int default_activity_button=2131296427;
    public static final int dialog_button=2131296435;
    public static final int edit_query=2131296454;
    public static final int end_padder=2131296456;
    public static final int exo_ad_overlay=2131296460;
    public static final int exo_artwork=2131296461;
    public static final int exo_buffering=2131296462;
    public static final int exo_content_frame=2131296463;
    public static final int exo_controller=2131296464;
    public static final int exo_controller_placeholder=2131296465;
    public static final int exo_duration=2131296466;
    public static final int exo_error_message=2131296468;
    public static final int exo_ffwd=2131296470;
    public static final int exo_next=2131296471;
    public static final int exo_overlay=2131296472;
    public static final int exo_pause=2131296473;
    public static final int exo_play=2131296474;
    public static final int exo_position=2131296475;
    public static final int exo_prev=2131296476;
    public static final int exo_progress=2131296477;
    public static final int exo_progress_placeholder=2131296478;
    public static final int exo_repeat_toggle=2131296479;
    public static final int exo_rew=2131296480;
    public static final int exo_shuffle=2131296481;
    public static final int exo_shutter=2131296482;
    public static final int exo_subtitles=2131296483;
    public static final int exo_track_selection_view=2131296484;
    public static final int exo_vr=2131296485;
    public static final int expand_activities_button=2131296486;
    public static final int expanded_menu=2131296487;
    /**
     * Lowercase fill, fit and zoom are distinct from the Fill, Fit and Zoom declared below,
     * because Java names are case-sensitive. fill is 2131296491 while Fill is 2131296263, so
     * picking the wrong case yields a different number.
     */
    public static final int fill=2131296491;
    public static final int finite=2131296495;
    public static final int fit=2131296496;
    public static final int fixed_height=2131296499;
    public static final int fixed_width=2131296500;
    public static final int forever=2131296503;
    public static final int group_divider=2131296511;
    public static final int home=2131296517;
    public static final int icon=2131296520;
    public static final int icon_group=2131296523;
    public static final int image=2131296528;
    public static final int infinite=2131296533;
    public static final int info=2131296534;
    public static final int italic=2131296536;
    public static final int line1=2131296547;
    public static final int line3=2131296548;
    /**
     * listMode precedes list_item because uppercase M sorts before the underscore; the same rule
     * puts titleDividerNoCustom before title_template.
     */
    public static final int listMode=2131296552;
    public static final int list_item=2131296553;
    public static final int media_actions=2131296560;
    public static final int message=2131296561;
    public static final int multiply=2131296594;
    public static final int never=2131296605;
    public static final int none=2131296611;
    public static final int normal=2131296612;
    public static final int notification_background=2131296614;
    public static final int notification_main_column=2131296615;
    public static final int notification_main_column_container=2131296616;
    public static final int off=2131296618;
    public static final int on=2131296619;
    public static final int parentPanel=2131296626;
    public static final int progress_circular=2131296640;
    public static final int progress_horizontal=2131296641;
    public static final int radio=2131296642;
    public static final int right_icon=2131296650;
    public static final int right_side=2131296651;
    public static final int screen=2131296658;
    public static final int scrollIndicatorDown=2131296660;
    public static final int scrollIndicatorUp=2131296661;
    public static final int scrollView=2131296662;
    public static final int search_badge=2131296664;
    public static final int search_bar=2131296665;
    public static final int search_button=2131296666;
    public static final int search_close_btn=2131296667;
    public static final int search_edit_frame=2131296668;
    public static final int search_go_btn=2131296669;
    public static final int search_mag_icon=2131296670;
    public static final int search_plate=2131296671;
    public static final int search_src_text=2131296672;
    public static final int search_voice_btn=2131296673;
    public static final int select_dialog_listview=2131296674;
    public static final int shortcut=2131296678;
    public static final int spacer=2131296692;
    public static final int spherical_gl_surface_view=2131296693;
    public static final int split_action_bar=2131296697;
    public static final int src_atop=2131296701;
    public static final int src_in=2131296702;
    public static final int src_over=2131296703;
    public static final int status_bar_latest_event_content=2131296711;
    public static final int submenuarrow=2131296715;
    public static final int submit_area=2131296716;
    public static final int surface_view=2131296717;
    public static final int tabMode=2131296718;
    public static final int tag_accessibility_actions=2131296719;
    public static final int tag_accessibility_clickable_spans=2131296720;
    public static final int tag_accessibility_heading=2131296721;
    public static final int tag_accessibility_pane_title=2131296722;
    public static final int tag_screen_reader_focusable=2131296723;
    public static final int tag_transition_group=2131296724;
    public static final int tag_unhandled_key_event_manager=2131296725;
    public static final int tag_unhandled_key_listeners=2131296726;
    /**
     * text, text2, textSpacerNoButtons, textSpacerNoTitle and texture_view show prefix ordering: a
     * name sorts before any longer name it begins, and 2 sorts before S, which sorts before u.
     */
    public static final int text=2131296732;
    public static final int text2=2131296733;
    public static final int textSpacerNoButtons=2131296735;
    public static final int textSpacerNoTitle=2131296736;
    public static final int texture_view=2131296747;
    public static final int time=2131296749;
    public static final int title=2131296750;
    public static final int titleDividerNoCustom=2131296751;
    public static final int title_template=2131296752;
    public static final int topPanel=2131296755;
    public static final int unchecked=2131296767;
    public static final int uniform=2131296768;
    public static final int up=2131296770;
    public static final int video_decoder_gl_surface_view=2131296772;
    public static final int when_playing=2131296776;
    public static final int wrap_content=2131296780;
    /**
     * zoom holds the largest value in the class, 2131296782.
     */
    public static final int zoom=2131296782;


    /**
     * Fill, Fit and Zoom are the only names that start with an uppercase letter, so they come
     * before every lowercase name in the sorted sequence. Their values, 2131296263, 2131296264 and
     * 2131296276, are all below accessibility_action_clickable_span at 2131296278.
     */
    public static final int Fill = 2131296263;
    public static final int Fit = 2131296264;
    public static final int Zoom = 2131296276;
}
