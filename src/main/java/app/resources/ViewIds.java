/*
 * Maps each listed name to a fixed int and has no methods or other state. Most values are written
 * in their declarations and are compile-time constants, which javac copies into any class that
 * uses them, so such reads never touch this class and a changed value needs its callers rebuilt.
 * The rest are blank finals given their values in the static block at the end. Reading one of
 * those initializes the class and reads the field at run time, and none of them can serve as a
 * switch case label.
 */
package app.resources;

/**
 * Lists identifiers defined in XML resource files.
 */
public final class ViewIds {

    /**
     * No initializer here: adView gets 2131230746 in the static block, so ViewIds.adView compiles
     * to a field read rather than an embedded number.
     */
    public static final int adView;

    /**
     * Also blank, set to 2131230787 below; a switch over ids would need an if-else test to match
     * it.
     */
    public static final int drawerLayout;

    /**
     * Inline value, so ViewIds.container may appear as a case label, and 2131230770 is embedded in
     * callers' bytecode.
     */
    public static final int container = 2131230770;
    /**
     * Blank final, assigned 2131230817 in the static block.
     */
    public static final int imageViewSuperhero;
    /**
     * The inline constants here are not in value order: mainFragment is 2131230834 while the next
     * two are 2131230849 and 2131230850, and the nav_ entries drop back to 2131230845 through
     * 2131230847.
     */
    public static final int mainFragment = 2131230834;
    public static final int navigationHostFragment = 2131230849;
    /**
     * Underscored names are separate identifiers from camel-case ones; navigation_graph and
     * navigationHostFragment are distinct fields holding adjacent values.
     */
    public static final int navigation_graph = 2131230850;
    public static final int nav_review = 2131230846;
    public static final int nav_privacy_policy = 2131230845;
    public static final int nav_share = 2131230847;
    public static final int detailFragment = 2131230784;
    /**
     * textViewTitle through textInputPublisher carry no initializers; each gets its value in the
     * static block, where assignments run in ascending value rather than declared order, e.g.
     * textViewTitle is 2131230960 and is assigned after textViewConnections at 2131230949.
     */
    public static final int textViewTitle;
    public static final int textViewAppearance;
    public static final int textViewBiography;
    public static final int textViewWork;
    public static final int textViewConnections;
    /**
     * The static block sets textInputLayoutBase to 2131230931, after textInputLayoutAliases
     * (2131230929) and textInputLayoutAlterEgos (2131230930), though it is declared before both.
     */
    public static final int textInputLayoutBase;
    public static final int textInputLayoutAliases;
    public static final int textInputLayoutAlterEgos;
    public static final int textInputLayoutFullName;
    public static final int textInputFirstAppearance;
    public static final int textInputHairColor;
    public static final int textInputLayoutEyeColor;
    public static final int textInputPlaceOfBirth;
    public static final int textInputAlignment;
    public static final int textInputGroupAffiliation;
    public static final int textInputRelatives;
    public static final int textInputLayoutOccupation;
    public static final int textInputLayoutGender;
    public static final int textInputLayoutRace;
    public static final int textInputLayoutHeight;
    public static final int textInputLayoutWeight;
    public static final int textInputPublisher;
    /**
     * progressBarIntelligence (2131230866) and textViewIntelligenceUnknown (2131230953) are blank
     * finals, while textViewIntelligence is declared further down as the inline constant
     * 2131230952.
     */
    public static final int progressBarIntelligence;
    public static final int textViewIntelligenceUnknown;
    /**
     * Of the three strength names only textViewStrength is a constant expression;
     * progressBarStrength (2131230869) and textViewStrengthUnknown (2131230959) are read at run
     * time, so a switch can name the first as a case label but not the other two.
     */
    public static final int textViewStrength = 2131230958;
    public static final int progressBarStrength;
    public static final int textViewStrengthUnknown;
    /**
     * Speed follows the same split: textViewSpeed is inline, while progressBarSpeed becomes
     * 2131230868 and textViewSpeedUnknown 2131230957 in the static block.
     */
    public static final int textViewSpeed = 2131230956;
    public static final int progressBarSpeed;
    public static final int textViewSpeedUnknown;
    /**
     * The durability pair is blank here and is set to 2131230865 and 2131230951;
     * textViewDurability itself is the inline 2131230950 declared below the filter entries.
     */
    public static final int progressBarDurability;
    public static final int textViewDurabilityUnknown;
    /**
     * Power and combat repeat the pattern: the textView names are inline, while the progress bars
     * (2131230867, 2131230864) and the Unknown views (2131230955, 2131230948) come from the static
     * block.
     */
    public static final int textViewPower = 2131230954;
    public static final int progressBarPower;
    public static final int textViewPowerUnknown;
    public static final int textViewCombat = 2131230947;
    public static final int progressBarCombat;
    public static final int textViewCombatUnknown;
    /**
     * sceneContainer is blank (2131230879), though the next name, scene_powerstats, is the inline
     * 2131230880 just after it in value.
     */
    public static final int sceneContainer;
    public static final int scene_powerstats = 2131230880;
    /**
     * The four filter values fill 2131230800 through 2131230803 but are declared with 800, 803,
     * 802 and 801 as their last digits in turn, so order here says nothing about value.
     */
    public static final int filter_all = 2131230800;
    public static final int filter_marvel = 2131230803;
    public static final int filter_dc = 2131230802;
    public static final int filter_avengers = 2131230801;
    public static final int textViewDurability = 2131230950;
    /**
     * progressBar is blank and becomes 2131230863 in the static block, while the three inline
     * progress names after it hold 2131230825, 2131230821 and 2131230980.
     */
    public static final int progressBar;
    public static final int layout_progress = 2131230825;
    public static final int iv_progress_icon = 2131230821;
    public static final int tv_progress = 2131230980;
    public static final int textViewIntelligence = 2131230952;
    public static final int detailsFragmentContainer = 2131230785;
    /**
     * menu_search (2131230837) is inline and fills the slot between media_actions (2131230836) and
     * message (2131230838) in the run below.
     */
    public static final int menu_search = 2131230837;
    /**
     * From ALT to the end of the list, the inline constants run in ascending value from
     * 2131230720, the smallest in the class. Gaps in that run are filled by names declared above
     * or set in the static block, such as 2131230746 (adView) between
     * activity_chooser_view_content and add.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    public static final int action0 = 2131230726;
    public static final int action_bar = 2131230727;
    public static final int action_bar_activity_content = 2131230728;
    public static final int action_bar_container = 2131230729;
    public static final int action_bar_root = 2131230730;
    public static final int action_bar_spinner = 2131230731;
    public static final int action_bar_subtitle = 2131230732;
    public static final int action_bar_title = 2131230733;
    public static final int action_container = 2131230734;
    public static final int action_context_bar = 2131230735;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_menu_divider = 2131230738;
    public static final int action_menu_presenter = 2131230739;
    public static final int action_mode_bar = 2131230740;
    public static final int action_mode_bar_stub = 2131230741;
    public static final int action_mode_close_button = 2131230742;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int activity_chooser_view_content = 2131230745;
    public static final int add = 2131230747;
    public static final int adjust_height = 2131230748;
    public static final int adjust_width = 2131230749;
    public static final int alertTitle = 2131230750;
    public static final int all = 2131230751;
    public static final int always = 2131230752;
    public static final int appBar = 2131230753;
    public static final int async = 2131230754;
    public static final int auto = 2131230755;
    public static final int beginning = 2131230756;
    public static final int blocking = 2131230757;
    public static final int bottom = 2131230758;
    public static final int buttonPanel = 2131230759;
    public static final int cancel_action = 2131230760;
    public static final int center = 2131230761;
    public static final int center_horizontal = 2131230762;
    public static final int center_vertical = 2131230763;
    public static final int checkbox = 2131230764;
    public static final int chronometer = 2131230765;
    public static final int clip_horizontal = 2131230766;
    public static final int clip_vertical = 2131230767;
    public static final int collapseActionView = 2131230768;
    public static final int collapsingToolbarLayout = 2131230769;
    public static final int content = 2131230771;
    public static final int contentPanel = 2131230772;
    public static final int coordinator = 2131230773;
    public static final int custom = 2131230774;
    public static final int customPanel = 2131230775;
    public static final int dark = 2131230776;
    public static final int decor_content_parent = 2131230777;
    public static final int default_activity_button = 2131230778;
    public static final int design_bottom_sheet = 2131230779;
    public static final int design_menu_item_action_area = 2131230780;
    public static final int design_menu_item_action_area_stub = 2131230781;
    public static final int design_menu_item_text = 2131230782;
    public static final int design_navigation_view = 2131230783;
    public static final int disableHome = 2131230786;
    public static final int edit_query = 2131230788;
    public static final int end = 2131230789;
    public static final int end_padder = 2131230790;
    public static final int enterAlways = 2131230791;
    public static final int enterAlwaysCollapsed = 2131230792;
    public static final int exitUntilCollapsed = 2131230793;
    public static final int expand_activities_button = 2131230794;
    public static final int expanded_menu = 2131230795;
    public static final int fill = 2131230796;
    public static final int fill_horizontal = 2131230797;
    public static final int fill_vertical = 2131230798;
    public static final int filled = 2131230799;
    public static final int fixed = 2131230804;
    public static final int forever = 2131230805;
    public static final int ghost_view = 2131230806;
    public static final int glide_custom_view_target_tag = 2131230807;
    public static final int group_divider = 2131230808;
    public static final int home = 2131230809;
    public static final int homeAsUp = 2131230810;
    public static final int icon = 2131230811;
    public static final int icon_group = 2131230812;
    public static final int icon_only = 2131230813;
    public static final int ifRoom = 2131230814;
    public static final int image = 2131230815;
    public static final int imageView = 2131230816;
    public static final int info = 2131230818;
    public static final int italic = 2131230819;
    public static final int item_touch_helper_previous_elevation = 2131230820;
    public static final int labeled = 2131230822;
    public static final int largeLabel = 2131230823;
    public static final int layout_background = 2131230824;
    public static final int layout_progress_holder = 2131230826;
    public static final int layout_secondary_progress = 2131230827;
    public static final int left = 2131230828;
    public static final int light = 2131230829;
    public static final int line1 = 2131230830;
    public static final int line3 = 2131230831;
    public static final int listMode = 2131230832;
    public static final int list_item = 2131230833;
    public static final int masked = 2131230835;
    public static final int media_actions = 2131230836;
    public static final int message = 2131230838;
    public static final int middle = 2131230839;
    public static final int mini = 2131230840;
    public static final int mtrl_child_content_container = 2131230841;
    public static final int mtrl_internal_children_alpha_tag = 2131230842;
    public static final int multiply = 2131230843;
    public static final int nav_controller_view_tag = 2131230844;
    /**
     * navigationDrawer is a blank final inside the inline run; its static-block value 2131230848
     * sits just above nav_controller_view_tag (2131230844) and the nav_ entries 2131230845 through
     * 2131230847 declared near the top.
     */
    public static final int navigationDrawer;
    public static final int navigation_header_container = 2131230851;
    public static final int never = 2131230852;
    public static final int none = 2131230853;
    public static final int normal = 2131230854;
    public static final int notification_background = 2131230855;
    public static final int notification_main_column = 2131230856;
    public static final int notification_main_column_container = 2131230857;
    public static final int outline = 2131230858;
    public static final int parallax = 2131230859;
    public static final int parentPanel = 2131230860;
    public static final int parent_matrix = 2131230861;
    public static final int pin = 2131230862;
    public static final int progress_circular = 2131230870;
    public static final int progress_horizontal = 2131230871;
    public static final int radio = 2131230872;
    public static final int right = 2131230873;
    public static final int right_icon = 2131230874;
    public static final int right_side = 2131230875;
    public static final int save_image_matrix = 2131230876;
    public static final int save_non_transition_alpha = 2131230877;
    public static final int save_scale_type = 2131230878;
    public static final int screen = 2131230881;
    public static final int scroll = 2131230882;
    public static final int scrollIndicatorDown = 2131230883;
    public static final int scrollIndicatorUp = 2131230884;
    public static final int scrollView = 2131230885;
    public static final int scrollable = 2131230886;
    public static final int search_badge = 2131230887;
    public static final int search_bar = 2131230888;
    public static final int search_button = 2131230889;
    public static final int search_close_btn = 2131230890;
    public static final int search_edit_frame = 2131230891;
    public static final int search_go_btn = 2131230892;
    public static final int search_mag_icon = 2131230893;
    public static final int search_plate = 2131230894;
    public static final int search_src_text = 2131230895;
    public static final int search_voice_btn = 2131230896;
    public static final int select_dialog_listview = 2131230897;
    public static final int selected = 2131230898;
    public static final int shortcut = 2131230899;
    public static final int showCustom = 2131230900;
    public static final int showHome = 2131230901;
    public static final int showTitle = 2131230902;
    public static final int smallLabel = 2131230903;
    public static final int snackbar_action = 2131230904;
    public static final int snackbar_text = 2131230905;
    public static final int snap = 2131230906;
    public static final int snapMargins = 2131230907;
    public static final int spacer = 2131230908;
    public static final int split_action_bar = 2131230909;
    public static final int src_atop = 2131230910;
    public static final int src_in = 2131230911;
    public static final int src_over = 2131230912;
    public static final int standard = 2131230913;
    public static final int start = 2131230914;
    public static final int status_bar_latest_event_content = 2131230915;
    public static final int stretch = 2131230916;
    public static final int submenuarrow = 2131230917;
    public static final int submit_area = 2131230918;
    public static final int tabMode = 2131230919;
    public static final int tag_transition_group = 2131230920;
    public static final int tag_unhandled_key_event_manager = 2131230921;
    public static final int tag_unhandled_key_listeners = 2131230922;
    public static final int text = 2131230923;
    public static final int text2 = 2131230924;
    /**
     * The jump from text2 (2131230924) to textSpacerNoButtons (2131230942) skips the seventeen
     * textInput values 2131230925 through 2131230941 assigned in the static block.
     */
    public static final int textSpacerNoButtons = 2131230942;
    public static final int textSpacerNoTitle = 2131230943;
    public static final int textStart = 2131230944;
    public static final int text_input_password_toggle = 2131230962;
    public static final int textinput_counter = 2131230963;
    public static final int textinput_error = 2131230964;
    public static final int textinput_helper_text = 2131230965;
    public static final int time = 2131230966;
    public static final int title = 2131230967;
    public static final int titleDividerNoCustom = 2131230968;
    public static final int title_template = 2131230969;
    /**
     * toolBar and toolbar differ only by letter case, which Java keeps as two fields holding
     * 2131230970 and 2131230971; mistyping one for the other still compiles but yields the other
     * id.
     */
    public static final int toolBar;
    public static final int toolbar;
    public static final int top = 2131230972;
    public static final int topPanel = 2131230973;
    public static final int touch_outside = 2131230974;
    public static final int transition_current_scene = 2131230975;
    public static final int transition_layout_save = 2131230976;
    public static final int transition_position = 2131230977;
    public static final int transition_scene_layoutid_cache = 2131230978;
    public static final int transition_transform = 2131230979;
    public static final int uniform = 2131230981;
    public static final int unlabeled = 2131230982;
    public static final int up = 2131230983;
    public static final int useLogo = 2131230984;
    /**
     * viewPager is blank and set to 2131230985, between useLogo (2131230984) and
     * view_offset_helper (2131230986).
     */
    public static final int viewPager;
    public static final int view_offset_helper = 2131230986;
    public static final int visible = 2131230987;
    public static final int wide = 2131230988;
    public static final int withText = 2131230989;
    /**
     * wrap_content holds the largest value, 2131230990; every value in the class lies between
     * 2131230720 and this, well under Integer.MAX_VALUE (2147483647), so all are positive ints.
     */
    public static final int wrap_content = 2131230990;

    static {
        // Runs once, when the class is first initialized, which a read of a blank final such as
        // adView triggers but a read of an inline constant does not. Each blank final above must
        // be assigned here exactly once, or compilation fails. No assignment reads another field,
        // so their order changes no value. They are listed in ascending value, which here also
        // matches name order.
        adView = 2131230746;
        drawerLayout = 2131230787;
        imageViewSuperhero = 2131230817;
        navigationDrawer = 2131230848;
        progressBar = 2131230863;
        progressBarCombat = 2131230864;
        progressBarDurability = 2131230865;
        progressBarIntelligence = 2131230866;
        progressBarPower = 2131230867;
        progressBarSpeed = 2131230868;
        progressBarStrength = 2131230869;
        // sceneContainer falls between the progress bars (2131230863 through 2131230869) and the
        // textInput assignments starting at 2131230925.
        sceneContainer = 2131230879;
        textInputAlignment = 2131230925;
        textInputFirstAppearance = 2131230926;
        textInputGroupAffiliation = 2131230927;
        textInputHairColor = 2131230928;
        textInputLayoutAliases = 2131230929;
        textInputLayoutAlterEgos = 2131230930;
        textInputLayoutBase = 2131230931;
        textInputLayoutEyeColor = 2131230932;
        textInputLayoutFullName = 2131230933;
        textInputLayoutGender = 2131230934;
        textInputLayoutHeight = 2131230935;
        textInputLayoutOccupation = 2131230936;
        textInputLayoutRace = 2131230937;
        textInputLayoutWeight = 2131230938;
        textInputPlaceOfBirth = 2131230939;
        textInputPublisher = 2131230940;
        textInputRelatives = 2131230941;
        textViewAppearance = 2131230945;
        textViewBiography = 2131230946;
        textViewCombatUnknown = 2131230948;
        textViewConnections = 2131230949;
        textViewDurabilityUnknown = 2131230951;
        textViewIntelligenceUnknown = 2131230953;
        textViewPowerUnknown = 2131230955;
        textViewSpeedUnknown = 2131230957;
        textViewStrengthUnknown = 2131230959;
        textViewTitle = 2131230960;
        textViewWork = 2131230961;
        // toolBar and toolbar get consecutive values; swapping these two right-hand sides would
        // swap the ids every caller sees.
        toolBar = 2131230970;
        toolbar = 2131230971;
        viewPager = 2131230985;
    }

}
