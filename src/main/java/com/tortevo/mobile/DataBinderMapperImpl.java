/*
 * Resolves data-binding objects for the app's layouts. getDataBinder turns a layout resource id
 * into a private LAYOUT_ constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated root
 * view's tag against the exact "layout/<name>_0" string, and constructs the matching binding
 * class, throwing when the tag is absent or different. getLayoutId works in the reverse direction,
 * from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns the
 * BR ids 0, 4 and 9 into their names. All three tables are static, filled once by static
 * initialisers and only read afterwards, and collectDependencies supplies two further mapper
 * instances alongside this one.
 */
package com.tortevo.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper: layout id to binding, root tag to layout id, variable id to name. A layout joins once its
 * binding compiles, in four places marked "layouts": a LAYOUT_ constant, both lookups and a case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private switch keys, not resource ids. Each must be greater than
   * zero, because SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not
   * one of ours". Each must also differ from every other constant, because all of them are case
   * labels and a duplicate label does not compile. Their values are grouped in numeric ranges
   * rather than following declaration order, so where a constant is declared has no effect.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  /**
   * Value 3 is paired with R.layout.view_trial_pass in the lookup. Its switch case builds
   * ViewTrialPassBindingImpl from com.tortevo.mobile.databinding, but only after the root tag
   * equals "layout/view_trial_pass_0".
   */
  private static final int LAYOUT_VIEWTRIALPASS = 3;
  /**
   * Values 4 and 5 are looked up through this package's R class, while their switch cases
   * construct binding classes from com.tortevo.mobile.base.databinding. The package that owns the
   * layout id and the package that owns the binding class do not have to match.
   */
  private static final int LAYOUT_VIEWFORMTEXTINPUTFIELDDB = 4;
  private static final int LAYOUT_VIEWFORMBUTTONTEXTINPUTFIELDDB = 5;
  /**
   * Values 6 to 9 are keyed in the lookup by ids from com.tortevo.mobile.my_account2.R, and they
   * build bindings from that module's databinding package. The same module's 40–46 range is
   * declared further down.
   */
  private static final int LAYOUT_VIEWMEMBERSHIPAGREEMENT = 6;
  private static final int LAYOUT_VIEWORDERDETAILS = 7;
  private static final int LAYOUT_VIEWMYEXPENSES = 8;
  private static final int LAYOUT_LISTITEMMYEXPENSES = 9;
  /**
   * Values 1405 to 1407 are declared in descending order. Their layout ids come from this
   * package's R class, but all three switch cases build classes in
   * com.tortevo.mobile.advanced_workouts.databinding.
   */
  private static final int LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS = 1407;
  private static final int LAYOUT_WIDGETLATESTWORKOUTS = 1406;
  private static final int LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS = 1405;
  /**
   * Value 101 opens the 1xx range but, unlike its neighbours, the lookup keys it by this package's
   * R.layout.widget_new_challenges, and its case builds WidgetNewChallengesBindingImpl from
   * com.tortevo.mobile.databinding rather than from challenges2.
   */
  private static final int LAYOUT_WIDGETNEWCHALLENGES = 101;
  /**
   * Values 102–105 and 110–126 all belong to layouts from com.tortevo.mobile.challenges2.R. No
   * constant in this class takes 106–109, so a new constant could use a value in that gap without
   * clashing with a case label.
   */
  private static final int LAYOUT_ACTIVITYCHALLENGEDETAILS2 = 102;
  private static final int LAYOUT_ACTIVITYJOINEDCHALLENGE2 = 103;
  private static final int LAYOUT_FRAGMENTCHALLENGEOVERVIEW2 = 104;
  private static final int LAYOUT_FRAGMENTCHALLENGESLIST2 = 105;
  /**
   * The reward, rules, results-tracking, info-row and reminder layouts take 122–126. The constants
   * that follow count down from 121 to 110, so declaration order and numeric order run in opposite
   * directions within this group.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGEREWARD2 = 122;
  private static final int LAYOUT_FRAGMENTCHALLENGERULES2 = 123;
  private static final int LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2 = 124;
  private static final int LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2 = 125;
  private static final int LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2 = 126;
  private static final int LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2 = 121;
  private static final int LAYOUT_VIEWPARTICIPANTAVATAR2 = 120;
  private static final int LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2 = 119;
  private static final int LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2 = 118;
  /**
   * The tag this constant's case checks is "layout/view_social_item_divider_0", with no "_2"
   * before "_0", because the check follows the layout name exactly and this layout name has no
   * "_2" suffix.
   */
  private static final int LAYOUT_VIEWSOCIALITEMDIVIDER = 117;
  private static final int LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2 = 116;
  private static final int LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2 = 115;
  private static final int LAYOUT_ACTIVITYSOCIALFEED2 = 114;
  private static final int LAYOUT_VIEWPROGRESSLISTITEM2 = 113;
  private static final int LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2 = 112;
  private static final int LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2 = 111;
  private static final int LAYOUT_ACTIVITYCHALLENGELEADERBOARD2 = 110;
  /**
   * Values 1401–1404 and 1411–1412 are widget layouts. Their ids come from the activity, analysis
   * and root R classes, and their bindings are built in the activity, analysis, root, social and
   * support databinding packages.
   */
  private static final int LAYOUT_WIDGETGYMRANKING = 1401;
  private static final int LAYOUT_WIDGETGOLDLEVEL = 1402;
  private static final int LAYOUT_WIDGETANALYSIS = 1411;
  /**
   * The lookup names this layout through the fully qualified com.tortevo.mobile.R. Inside this
   * package that is the same class as the plain R used by the neighbouring entries.
   */
  private static final int LAYOUT_WIDGETCONTACTSANDLOCATIONS = 1412;
  private static final int LAYOUT_WIDGETSOCIAL = 1403;
  private static final int LAYOUT_WIDGETSUPPORT = 1404;
  /**
   * Values 61–64 cover the guest-pass and locked-features layouts. All four ids come from this
   * package's R class, and all four bindings are built from com.tortevo.mobile.databinding.
   */
  private static final int LAYOUT_WIDGETGUESTPASS = 61;
  private static final int LAYOUT_VIEWGUESTPASS = 62;
  private static final int LAYOUT_ACTIVITYSETUPGUESTPASS = 63;
  private static final int LAYOUT_ACTIVITYLOCKEDFEATURES = 64;
  /**
   * Values 40–46 are a second my_account2 block. Ids and binding classes both come from
   * com.tortevo.mobile.my_account2, and the same seven tag strings are keyed in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWACCOUNTDETAILS = 40;
  private static final int LAYOUT_VIEWPURCHASECARD = 41;
  private static final int LAYOUT_VIEWSESSIONSTABBED = 42;
  private static final int LAYOUT_VIEWMYACCOUNTSESSIONS = 43;
  private static final int LAYOUT_LISTITEMSESSIONS = 44;
  private static final int LAYOUT_LISTSESSIONSRETRIVALHEADER = 45;
  private static final int LAYOUT_VIEWMYMEMBERSHIP = 46;
  /**
   * Value 1 is the smallest constant. It still passes the "> 0" test in getDataBinder, which only
   * needs to tell it apart from the 0 that SparseIntArray returns on a miss.
   */
  private static final int LAYOUT_VIEWCLASSESITEMWIDGET = 1;
  /**
   * Value 303 belongs numerically to the 301–305 dashboard group that is declared further down.
   * Only its value matters for the switch, not where it is declared.
   */
  private static final int LAYOUT_WIDGETDEFAULTIMAGEFULLWIDTHVIEW = 303;
  /**
   * Values 1301–1306 belong to the classes widget, dashboard intro and find-a-class screens. The
   * placeholder and schedule-detail cases build classes without the "Impl" suffix, while the other
   * cases build "Impl" classes.
   */
  private static final int LAYOUT_WIDGETCLASSES = 1301;
  private static final int LAYOUT_VIEWDASHBOARD3WIDGETINTRO = 1302;
  private static final int LAYOUT_VIEWCLASSESTABWIDGET = 1303;
  private static final int LAYOUT_VIEWCLASSESWIDGETPLACEHOLDER = 1304;
  private static final int LAYOUT_VIEWFINDACLASS2START = 1305;
  private static final int LAYOUT_VIEWFINDACLASS2SCHEDULEDETAIL = 1306;
  /**
   * Values 4001–4005 map layouts from com.tortevo.mobile.deals.R. The activity_deals_pager and
   * view_deal_details cases both construct the same StaticBinding class, so one binding type can
   * serve more than one layout.
   */
  private static final int LAYOUT_LISTITEMDEAL = 4001;
  private static final int LAYOUT_VIEWDATALIST = 4002;
  private static final int LAYOUT_DIALOGDEALDETAILSREDEEM = 4003;
  private static final int LAYOUT_ACTIVITYDEALSPAGER = 4004;
  private static final int LAYOUT_VIEWDEALDETAILS = 4005;
  /**
   * Value 3001 is the only constant in the 3000 range apart from the 3101–3102 workout pair
   * declared further down.
   */
  private static final int LAYOUT_VIEWMAGICLINKCOMPLETEACCOUNT = 3001;
  /**
   * Values 1310–1320 are declared counting down from 1320 and lie next to the 1301–1306 block
   * without overlapping it. Their layout ids all come from this package's R class.
   */
  private static final int LAYOUT_ACTIVITYCLASSESFILTER = 1320;
  private static final int LAYOUT_VIEWLOADINGDATA = 1319;
  private static final int LAYOUT_LISTITEMFINDACLASS2LOADING = 1318;
  private static final int LAYOUT_LISTITEMFINDACLASS2CLASS = 1317;
  private static final int LAYOUT_LISTITEMFINDACLASS2SCHEDULE = 1316;
  private static final int LAYOUT_LISTITEMFINDACLASS2CLUBSHEADER = 1315;
  private static final int LAYOUT_LISTITEMFINDACLASS2DATE = 1314;
  private static final int LAYOUT_VIEWLOCATIONADDRESS = 1313;
  private static final int LAYOUT_LISTITEMCLUB = 1312;
  private static final int LAYOUT_VIEWLOCATIONSLIST = 1311;
  private static final int LAYOUT_ACTIVITYCLUBCHECKIN = 1310;
  /**
   * Values 3101 and 3102 are the workout pair. view_create_or_edit_workout is built from
   * com.tortevo.mobile.databinding, and view_workout_details from
   * com.tortevo.mobile.advanced_workouts.databinding.
   */
  private static final int LAYOUT_VIEWCREATEOREDITWORKOUT = 3101;
  private static final int LAYOUT_VIEWWORKOUTDETAILS = 3102;
  /**
   * Values 1201 and 1202 are the rate-club-visit pair. The "thanks" case builds
   * ViewRateClubVisitThanksBinding, without the "Impl" suffix, while the "new" case builds an Impl
   * class.
   */
  private static final int LAYOUT_VIEWRATECLUBVISITNEW = 1201;
  private static final int LAYOUT_VIEWRATECLUBVISITTHANKS = 1202;

  /**
   * Value 301 starts the dashboard group 301–305. It is linked to R.layout.view_dashboard3 in both
   * lookup tables, and its case requires the tag "layout/view_dashboard3_0".
   */
  private static final int LAYOUT_VIEWDASHBOARD3 = 301;

  /**
   * Value 302 sits between 301 and 303, so the dashboard group stays contiguous even though 303 is
   * declared elsewhere.
   */
  private static final int LAYOUT_WIDGETDEFAULTCOLOREDVIEW = 302;


  /**
   * Value 304 keys the notification widget. Its case builds WidgetNotificationBindingImpl from
   * com.tortevo.mobile.databinding.
   */
  private static final int LAYOUT_WIDGETNOTIFICATION = 304;

  /**
   * Value 305 is the highest value in the dashboard group. Its tag string
   * "layout/view_dashboard3_quick_actions_0" is also a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWDASHBOARD3QUICKACTIONS = 305;

  /**
   * Values 1001 and 1002 form a small block for the privacy-locked and nickname views. Both
   * bindings are Impl classes in com.tortevo.mobile.databinding.
   */
  private static final int LAYOUT_VIEWPRIVACYLOCKED = 1001;

  /**
   * Value 1002 keys view_nickname. Its case lies among the virtual-classes cases in the switch,
   * which is harmless because case order has no effect on which branch runs.
   */
  private static final int LAYOUT_VIEWNICKNAME = 1002;
  /**
   * Value 7001 is separate from the 7101–7113 virtual-classes range. Its layout id comes from this
   * package's R class, not from virtual_classes.R.
   */
  private static final int LAYOUT_VIEWCONTAINERGENERICWELCOME = 7001;
  /**
   * Values 7101–7113 map thirteen layouts from com.tortevo.mobile.virtual_classes.R, and every one
   * of these cases builds an Impl class from that module's databinding package.
   */
  private static final int LAYOUT_ACTIVITYVIRTUALCLASSESWELCOME = 7101;
  private static final int LAYOUT_ACTIVITYVIRTUALCLASSESLANDING = 7102;
  private static final int LAYOUT_LISTVIEWITEMVIRTUALCLASSESVIDEO = 7103;
  private static final int LAYOUT_LISTVIEWITEMVIRTUALCLASSESPROGRAMBRIEF = 7104;
  private static final int LAYOUT_ACTIVITYVIRTUALCLASSESPROGRAMDETAILS = 7105;
  private static final int LAYOUT_ACTIVITYVIRTUALCLASSESVIDEODETAILS = 7106;
  private static final int LAYOUT_LISTVIEWITEMPROGRAMDETAILSDESCRIPTION = 7107;
  private static final int LAYOUT_LISTVIEWITEMVIDEODETAILSDESCRIPTION = 7108;
  private static final int LAYOUT_VIEWLOADINGDATAPROGRESS = 7109;
  private static final int LAYOUT_ACTIVITYVIRTUALCLASSESLIST = 7110;
  private static final int LAYOUT_FRAGMENTVIRTUALCLASSESSEARCH = 7111;
  private static final int LAYOUT_LISTVIEWITEMFILTER = 7112;
  private static final int LAYOUT_LISTVIEWITEMCLEARSEARCHHISTORY = 7113;
  /**
   * Values 6101–6106 cover the first-visit, membership and country layouts. Every one of these
   * cases builds a non-Impl binding class from com.tortevo.mobile.databinding.
   */
  private static final int LAYOUT_FRAGMENTFIRSTVISITLIST = 6101;
  private static final int LAYOUT_LISTITEMFIRSTVISIT = 6102;
  private static final int LAYOUT_FRAGMENTMEMBERSHIPINSUFFICIENT = 6103;
  private static final int LAYOUT_ACTIVITYCOUNTRIESLIST = 6104;
  private static final int LAYOUT_LISTITEMCOUNTRY = 6105;
  private static final int LAYOUT_FRAGMENTMEMBERSHIPINACTIVE = 6106;
  /**
   * Values 1501–1509 cover the connected-apps, challenges-onboarding and privacy layouts. Like the
   * 61xx group, they resolve to non-Impl binding classes in com.tortevo.mobile.databinding.
   */
  private static final int LAYOUT_FRAGMENTCONNECTEDAPPS = 1501;
  private static final int LAYOUT_VIEWCONNECTEDAPPSHEADER = 1502;
  private static final int LAYOUT_CONNECTEDAPPSDIVIDER = 1503;
  private static final int LAYOUT_CONNECTEDAPPSMIGRATIONHEADER = 1504;
  private static final int LAYOUT_CONNECTABLEAPP = 1505;
  private static final int LAYOUT_CONNECTABLEAPPMIGRATION = 1506;
  private static final int LAYOUT_ACTIVITYCHALLENGESONBOARDING = 1507;
  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 1508;
  private static final int LAYOUT_FRAGMENTPROFILEPRIVACY = 1509;

  /**
   * Maps a layout resource id to its LAYOUT_ constant. Initial capacity 0 only sets the starting
   * size, and the array grows as the static block adds entries. Lookups for ids that were never
   * added return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // If two puts used the same resource id, the later one would silently replace the earlier one,
    // so each layout id must appear only once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trial_pass, LAYOUT_VIEWTRIALPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_textinput_field_db, LAYOUT_VIEWFORMTEXTINPUTFIELDDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_button_textinput_field_db, LAYOUT_VIEWFORMBUTTONTEXTINPUTFIELDDB);
    // Ids of layouts owned by the my_account2 module are read from that module's R class. The
    // value that is stored is still a plain int resource id, the same kind of value that
    // getDataBinder receives as layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_membership_agreement, LAYOUT_VIEWMEMBERSHIPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_order_details, LAYOUT_VIEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_expenses, LAYOUT_VIEWMYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_item_my_expenses, LAYOUT_LISTITEMMYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_templates_advanced_workouts, LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_latest_workouts, LAYOUT_WIDGETLATESTWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_quick_actions_advanced_workouts, LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_new_challenges, LAYOUT_WIDGETNEWCHALLENGES);
    // The challenges2 entries cover every constant in 102–105 and 110–126, so each of those switch
    // cases can be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_challenge_details_2, LAYOUT_ACTIVITYCHALLENGEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_joined_challenge_2, LAYOUT_ACTIVITYJOINEDCHALLENGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_overview_2, LAYOUT_FRAGMENTCHALLENGEOVERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenges_list_2, LAYOUT_FRAGMENTCHALLENGESLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_reward_2, LAYOUT_FRAGMENTCHALLENGEREWARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_rules_2, LAYOUT_FRAGMENTCHALLENGERULES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_results_tracking_2, LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_challenge_rule_additional_info_row_2, LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_connected_apps_reminder_2, LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_description_2, LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_participant_avatar_2, LAYOUT_VIEWPARTICIPANTAVATAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_participants_2, LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_progress_frameless_list_item_2, LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_social_item_divider, LAYOUT_VIEWSOCIALITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_social_event_challenge_list_item_2, LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_social_event_workout_list_item_2, LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_social_feed_2, LAYOUT_ACTIVITYSOCIALFEED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_progress_list_item_2, LAYOUT_VIEWPROGRESSLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_list_item_2, LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header_2, LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_challenge_leaderboard_2, LAYOUT_ACTIVITYCHALLENGELEADERBOARD2);
    // These two widget ids come from com.tortevo.mobile.activity.R, and their constants 1401 and
    // 1402 lead to bindings in com.tortevo.mobile.activity.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.widget_gym_ranking, LAYOUT_WIDGETGYMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.widget_gold_level, LAYOUT_WIDGETGOLDLEVEL);
    // The analysis widget is the only entry keyed from com.tortevo.mobile.analysis.R, and it maps
    // to 1411.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.analysis.R.layout.widget_analysis, LAYOUT_WIDGETANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.widget_contacts_and_locations, LAYOUT_WIDGETCONTACTSANDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_social, LAYOUT_WIDGETSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_support, LAYOUT_WIDGETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guest_pass, LAYOUT_WIDGETGUESTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_pass, LAYOUT_VIEWGUESTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_guest_pass, LAYOUT_ACTIVITYSETUPGUESTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locked_features, LAYOUT_ACTIVITYLOCKEDFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_account_details, LAYOUT_VIEWACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_purchase_card, LAYOUT_VIEWPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_sessions_tabbed, LAYOUT_VIEWSESSIONSTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions, LAYOUT_VIEWMYACCOUNTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_item_sessions, LAYOUT_LISTITEMSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_sessions_retrival_header, LAYOUT_LISTSESSIONSRETRIVALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_membership, LAYOUT_VIEWMYMEMBERSHIP);
    // Value 1 is stored here as the value, not as a key. Because 1 is greater than 0, a lookup of
    // R.layout.view_classes_item_widget is not mistaken for a miss.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_classes_item_widget, LAYOUT_VIEWCLASSESITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_default_image_full_width_view, LAYOUT_WIDGETDEFAULTIMAGEFULLWIDTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_classes, LAYOUT_WIDGETCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard3_widget_intro, LAYOUT_VIEWDASHBOARD3WIDGETINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_classes_tab_widget, LAYOUT_VIEWCLASSESTABWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_classes_widget_placeholder, LAYOUT_VIEWCLASSESWIDGETPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_a_class2_start, LAYOUT_VIEWFINDACLASS2START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_a_class2_schedule_detail, LAYOUT_VIEWFINDACLASS2SCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rate_club_visit_new, LAYOUT_VIEWRATECLUBVISITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rate_club_visit_thanks, LAYOUT_VIEWRATECLUBVISITTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard3, LAYOUT_VIEWDASHBOARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_default_colored_view, LAYOUT_WIDGETDEFAULTCOLOREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification, LAYOUT_WIDGETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard3_quick_actions, LAYOUT_VIEWDASHBOARD3QUICKACTIONS);
    // The five deals entries use com.tortevo.mobile.deals.R, and they map to 4001–4005 in the same
    // order as the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.deals.R.layout.list_item_deal, LAYOUT_LISTITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.deals.R.layout.view_data_list, LAYOUT_VIEWDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.deals.R.layout.dialog_deal_details_redeem, LAYOUT_DIALOGDEALDETAILSREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.deals.R.layout.activity_deals_pager, LAYOUT_ACTIVITYDEALSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.deals.R.layout.view_deal_details, LAYOUT_VIEWDEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privacy_locked, LAYOUT_VIEWPRIVACYLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nickname, LAYOUT_VIEWNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_generic_welcome, LAYOUT_VIEWCONTAINERGENERICWELCOME);
    // The virtual_classes entries take 7101 through 7113 in ascending order, matching the order of
    // their switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_welcome, LAYOUT_ACTIVITYVIRTUALCLASSESWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_landing, LAYOUT_ACTIVITYVIRTUALCLASSESLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_video, LAYOUT_LISTVIEWITEMVIRTUALCLASSESVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_program_brief, LAYOUT_LISTVIEWITEMVIRTUALCLASSESPROGRAMBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_program_details, LAYOUT_ACTIVITYVIRTUALCLASSESPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_video_details, LAYOUT_ACTIVITYVIRTUALCLASSESVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_program_details_description, LAYOUT_LISTVIEWITEMPROGRAMDETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_video_details_description, LAYOUT_LISTVIEWITEMVIDEODETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.view_loading_data_progress, LAYOUT_VIEWLOADINGDATAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_list, LAYOUT_ACTIVITYVIRTUALCLASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.fragment_virtual_classes_search, LAYOUT_FRAGMENTVIRTUALCLASSESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_filter, LAYOUT_LISTVIEWITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.virtual_classes.R.layout.list_view_item_clear_search_history, LAYOUT_LISTVIEWITEMCLEARSEARCHHISTORY);
    // The order of entries in this block has no effect. For example, the 61xx entries are added
    // after the virtual-classes block, yet each lookup is a keyed read rather than a scan.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_visit_list, LAYOUT_FRAGMENTFIRSTVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_first_visit, LAYOUT_LISTITEMFIRSTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_insufficient, LAYOUT_FRAGMENTMEMBERSHIPINSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countries_list, LAYOUT_ACTIVITYCOUNTRIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_inactive, LAYOUT_FRAGMENTMEMBERSHIPINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magic_link_complete_account, LAYOUT_VIEWMAGICLINKCOMPLETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classes_filter, LAYOUT_ACTIVITYCLASSESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_data, LAYOUT_VIEWLOADINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_a_class2_loading, LAYOUT_LISTITEMFINDACLASS2LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_a_class2_class, LAYOUT_LISTITEMFINDACLASS2CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_a_class2_schedule, LAYOUT_LISTITEMFINDACLASS2SCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_a_class2_clubs_header, LAYOUT_LISTITEMFINDACLASS2CLUBSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_a_class2_date, LAYOUT_LISTITEMFINDACLASS2DATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_address, LAYOUT_VIEWLOCATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_club, LAYOUT_LISTITEMCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locations_list, LAYOUT_VIEWLOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_checkin, LAYOUT_ACTIVITYCLUBCHECKIN);
    // The connected-apps entries 1501–1509 and the workout pair 3101–3102 are the last puts, and
    // each has a matching tag key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connected_apps, LAYOUT_FRAGMENTCONNECTEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connected_apps_header, LAYOUT_VIEWCONNECTEDAPPSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connected_apps_divider, LAYOUT_CONNECTEDAPPSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connected_apps_migration_header, LAYOUT_CONNECTEDAPPSMIGRATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connectable_app, LAYOUT_CONNECTABLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connectable_app_migration, LAYOUT_CONNECTABLEAPPMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenges_onboarding, LAYOUT_ACTIVITYCHALLENGESONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_privacy, LAYOUT_FRAGMENTPROFILEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_or_edit_workout, LAYOUT_VIEWCREATEOREDITWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workout_details, LAYOUT_VIEWWORKOUTDETAILS);
  }

  /**
   * Resolves a binding for a single root view. It works in three steps: the resource id is
   * converted to a constant, the tag is required to be non-null, and then the switch matches the
   * exact tag string and constructs the binding. Every known layout either returns a new binding
   * or throws, and null comes back only when layoutId is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_login the table gives 2, which selects the
    // LAYOUT_ACTIVITYLOGIN case. For an id that was never put into the table, SparseIntArray
    // returns 0 and the switch is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is "> 0", not "!= 0". Every constant is positive, so only a lookup miss, which
    // gives 0, skips the tag check and the switch.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties this view to a specific layout, and it is read only after
      // the layout is known to be one of ours, so unrelated views are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, before any
        // binding class is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal string and either returns a newly constructed
      // binding or throws. No case falls through to the next one, so a new layout needs its own
      // complete case block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false instead of causing an error, and that case then throws
          // the IllegalArgumentException below.
          if ("layout/activity_login_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityLoginBindingImpl(component, view);
          }
          // The message embeds the received tag, so a view tagged for a different layout, for
          // example "layout/view_trial_pass_0" arriving here, shows which tag was actually found.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIALPASS: {
          if ("layout/view_trial_pass_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewTrialPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trial_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMTEXTINPUTFIELDDB: {
          if ("layout/view_form_textinput_field_db_0".equals(tag)) {
            // Binding classes come from whichever module owns them, as this base.databinding class
            // shows, while the layout id for this case came from this package's R class.
            return new com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_textinput_field_db is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMBUTTONTEXTINPUTFIELDDB: {
          if ("layout/view_form_button_textinput_field_db_0".equals(tag)) {
            return new com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_button_textinput_field_db is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERSHIPAGREEMENT: {
          if ("layout/view_membership_agreement_0".equals(tag)) {
            // The constructor receives both the component and the root view. The same (component,
            // view) pair is passed to every binding class constructed in this switch.
            return new com.tortevo.mobile.my_account2.databinding.ViewMembershipAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_membership_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILS: {
          if ("layout/view_order_details_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYEXPENSES: {
          if ("layout/view_my_expenses_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewMyExpensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_expenses is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYEXPENSES: {
          if ("layout/list_item_my_expenses_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ListItemMyExpensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_expenses is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS: {
          if ("layout/widget_templates_advanced_workouts_0".equals(tag)) {
            // The three advanced_workouts widget cases 1405–1407 follow one pattern: they are
            // looked up through this package's R class and constructed from
            // com.tortevo.mobile.advanced_workouts.databinding.
            return new com.tortevo.mobile.advanced_workouts.databinding.WidgetTemplatesAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_templates_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLATESTWORKOUTS: {
          if ("layout/widget_latest_workouts_0".equals(tag)) {
            return new com.tortevo.mobile.advanced_workouts.databinding.WidgetLatestWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_latest_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS: {
          if ("layout/widget_quick_actions_advanced_workouts_0".equals(tag)) {
            return new com.tortevo.mobile.advanced_workouts.databinding.WidgetQuickActionsAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_quick_actions_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWCHALLENGES: {
          if ("layout/widget_new_challenges_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetNewChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_new_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGEDETAILS2: {
          // The challenges2 tags end in "_2_0": "_2" is part of the layout name, and "_0" is the
          // tag suffix used throughout this switch. For example, activity_challenge_details_2
          // expects "layout/activity_challenge_details_2_0".
          if ("layout/activity_challenge_details_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_details_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINEDCHALLENGE2: {
          if ("layout/activity_joined_challenge_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ActivityJoinedChallenge2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joined_challenge_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEOVERVIEW2: {
          if ("layout/fragment_challenge_overview_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeOverview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_overview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGESLIST2: {
          if ("layout/fragment_challenges_list_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengesList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenges_list_2 is invalid. Received: " + tag);
        }
        // The rules case, 123, comes before the reward case, 122, in the switch. Order does not
        // matter here because each case is selected by value and returns or throws.
        case  LAYOUT_FRAGMENTCHALLENGERULES2: {
          if ("layout/fragment_challenge_rules_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeRules2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_rules_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2: {
          if ("layout/fragment_challenge_results_tracking_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeResultsTracking2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_results_tracking_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2: {
          if ("layout/view_challenge_rule_additional_info_row_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleAdditionalInfoRow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_rule_additional_info_row_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2: {
          if ("layout/fragment_connected_apps_reminder_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentConnectedAppsReminder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_apps_reminder_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEREWARD2: {
          if ("layout/fragment_challenge_reward_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeReward2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_reward_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2: {
          if ("layout/fragment_challenge_description_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeDescription2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_description_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTICIPANTAVATAR2: {
          if ("layout/view_participant_avatar_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewParticipantAvatar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_participant_avatar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2: {
          if ("layout/fragment_challenge_participants_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.FragmentChallengeParticipants2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_participants_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2: {
          if ("layout/view_progress_frameless_list_item_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewProgressFramelessListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_frameless_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALITEMDIVIDER: {
          // This tag has no "_2" before "_0" because the layout name view_social_item_divider
          // itself has no "_2" suffix.
          if ("layout/view_social_item_divider_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewSocialItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2: {
          if ("layout/view_social_event_challenge_list_item_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewSocialEventChallengeListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_event_challenge_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2: {
          if ("layout/view_social_event_workout_list_item_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewSocialEventWorkoutListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_event_workout_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALFEED2: {
          if ("layout/activity_social_feed_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ActivitySocialFeed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_feed_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSLISTITEM2: {
          if ("layout/view_progress_list_item_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewProgressListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2: {
          if ("layout/view_challenge_leaderboard_list_item_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_leaderboard_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2: {
          if ("layout/view_challenge_leaderboard_header_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_leaderboard_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGELEADERBOARD2: {
          if ("layout/activity_challenge_leaderboard_2_0".equals(tag)) {
            return new com.tortevo.mobile.challenges2.databinding.ActivityChallengeLeaderboard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_leaderboard_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGYMRANKING: {
          // Cases 1401 and 1402 build their bindings from com.tortevo.mobile.activity.databinding,
          // the package whose R class supplied their layout ids.
          if ("layout/widget_gym_ranking_0".equals(tag)) {
            return new com.tortevo.mobile.activity.databinding.WidgetGymRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_gym_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGOLDLEVEL: {
          if ("layout/widget_gold_level_0".equals(tag)) {
            return new com.tortevo.mobile.activity.databinding.WidgetGoldLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_gold_level is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETANALYSIS: {
          if ("layout/widget_analysis_0".equals(tag)) {
            return new com.tortevo.mobile.analysis.databinding.WidgetAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONTACTSANDLOCATIONS: {
          // This root-package widget is keyed through the fully qualified com.tortevo.mobile.R.
          // That affects only the lookup, not this tag check.
          if ("layout/widget_contacts_and_locations_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetContactsAndLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_contacts_and_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSOCIAL: {
          if ("layout/widget_social_0".equals(tag)) {
            // The social and support widgets take their layout ids from this package's R class,
            // but their bindings come from the com.tortevo.mobile.social and
            // com.tortevo.mobile.support databinding packages.
            return new com.tortevo.mobile.social.databinding.WidgetSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_social is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSUPPORT: {
          if ("layout/widget_support_0".equals(tag)) {
            return new com.tortevo.mobile.support.databinding.WidgetSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_support is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGUESTPASS: {
          if ("layout/widget_guest_pass_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetGuestPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_guest_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUESTPASS: {
          if ("layout/view_guest_pass_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewGuestPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guest_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPGUESTPASS: {
          if ("layout/activity_setup_guest_pass_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivitySetupGuestPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_guest_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKEDFEATURES: {
          if ("layout/activity_locked_features_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityLockedFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locked_features is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTDETAILS: {
          if ("layout/view_account_details_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASECARD: {
          if ("layout/view_purchase_card_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewPurchaseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSESSIONSTABBED: {
          if ("layout/view_sessions_tabbed_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewSessionsTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sessions_tabbed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYACCOUNTSESSIONS: {
          if ("layout/view_my_account_sessions_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewMyAccountSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_account_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSESSIONS: {
          if ("layout/list_item_sessions_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ListItemSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSESSIONSRETRIVALHEADER: {
          if ("layout/list_sessions_retrival_header_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ListSessionsRetrivalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_sessions_retrival_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYMEMBERSHIP: {
          if ("layout/view_my_membership_0".equals(tag)) {
            return new com.tortevo.mobile.my_account2.databinding.ViewMyMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSESITEMWIDGET: {
          if ("layout/view_classes_item_widget_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewClassesItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_classes_item_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARD3: {
          if ("layout/view_dashboard3_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewDashboard3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEFAULTCOLOREDVIEW: {
          if ("layout/widget_default_colored_view_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetDefaultColoredViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_default_colored_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEFAULTIMAGEFULLWIDTHVIEW: {
          if ("layout/widget_default_image_full_width_view_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_default_image_full_width_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCLASSES: {
          if ("layout/widget_classes_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARD3WIDGETINTRO: {
          if ("layout/view_dashboard3_widget_intro_0".equals(tag)) {
            return new com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard3_widget_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSESTABWIDGET: {
          if ("layout/view_classes_tab_widget_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewClassesTabWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_classes_tab_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSESWIDGETPLACEHOLDER: {
          if ("layout/view_classes_widget_placeholder_0".equals(tag)) {
            // This case constructs ViewClassesWidgetPlaceholderBinding directly, a class without
            // the "Impl" suffix, using the same (component, view) constructor shape as the Impl
            // classes.
            return new com.tortevo.mobile.databinding.ViewClassesWidgetPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_classes_widget_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDACLASS2START: {
          if ("layout/view_find_a_class2_start_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewFindAClass2StartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_a_class2_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATECLUBVISITNEW: {
          if ("layout/view_rate_club_visit_new_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewRateClubVisitNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rate_club_visit_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATECLUBVISITTHANKS: {
          if ("layout/view_rate_club_visit_thanks_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewRateClubVisitThanksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rate_club_visit_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDACLASS2SCHEDULEDETAIL: {
          if ("layout/view_find_a_class2_schedule_detail_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewFindAClass2ScheduleDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_a_class2_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOTIFICATION: {
          if ("layout/widget_notification_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARD3QUICKACTIONS: {
          if ("layout/view_dashboard3_quick_actions_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewDashboard3QuickActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard3_quick_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEAL: {
          if ("layout/list_item_deal_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.ListItemDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATALIST: {
          if ("layout/view_data_list_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.ViewDataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEALDETAILSREDEEM: {
          if ("layout/dialog_deal_details_redeem_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.DialogDealDetailsRedeemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deal_details_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALSPAGER: {
          if ("layout/activity_deals_pager_0".equals(tag)) {
            // StaticBinding is constructed for both activity_deals_pager and view_deal_details.
            // Each layout still checks its own tag string before that shared class is built.
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deals_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEALDETAILS: {
          if ("layout/view_deal_details_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_deal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVACYLOCKED: {
          if ("layout/view_privacy_locked_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewPrivacyLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_privacy_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTVISITLIST: {
          if ("layout/fragment_first_visit_list_0".equals(tag)) {
            // The 61xx cases construct non-Impl binding classes from
            // com.tortevo.mobile.databinding, for layouts whose ids come from this package's R
            // class.
            return new com.tortevo.mobile.databinding.FragmentFirstVisitListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_visit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIRSTVISIT: {
          if ("layout/list_item_first_visit_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ListItemFirstVisitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_first_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPINSUFFICIENT: {
          if ("layout/fragment_membership_insufficient_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.FragmentMembershipInsufficientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_insufficient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRIESLIST: {
          if ("layout/activity_countries_list_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityCountriesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNTRY: {
          if ("layout/list_item_country_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ListItemCountryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPINACTIVE: {
          if ("layout/fragment_membership_inactive_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.FragmentMembershipInactiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_inactive is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTAINERGENERICWELCOME: {
          if ("layout/view_container_generic_welcome_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewContainerGenericWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_container_generic_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCLASSESWELCOME: {
          if ("layout/activity_virtual_classes_welcome_0".equals(tag)) {
            // The virtual_classes cases each build an Impl class from
            // com.tortevo.mobile.virtual_classes.databinding. Their layout ids came from
            // com.tortevo.mobile.virtual_classes.R.
            return new com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_classes_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCLASSESLANDING: {
          if ("layout/activity_virtual_classes_landing_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_classes_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMVIRTUALCLASSESVIDEO: {
          if ("layout/list_view_item_virtual_classes_video_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_virtual_classes_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMVIRTUALCLASSESPROGRAMBRIEF: {
          if ("layout/list_view_item_virtual_classes_program_brief_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesProgramBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_virtual_classes_program_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCLASSESPROGRAMDETAILS: {
          if ("layout/activity_virtual_classes_program_details_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesProgramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_classes_program_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCLASSESVIDEODETAILS: {
          if ("layout/activity_virtual_classes_video_details_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_classes_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMPROGRAMDETAILSDESCRIPTION: {
          if ("layout/list_view_item_program_details_description_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemProgramDetailsDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_program_details_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMVIDEODETAILSDESCRIPTION: {
          if ("layout/list_view_item_video_details_description_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemVideoDetailsDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_video_details_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGDATAPROGRESS: {
          if ("layout/view_loading_data_progress_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ViewLoadingDataProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_data_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCLASSESLIST: {
          if ("layout/activity_virtual_classes_list_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_classes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALCLASSESSEARCH: {
          if ("layout/fragment_virtual_classes_search_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.FragmentVirtualClassesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_classes_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMFILTER: {
          if ("layout/list_view_item_filter_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMCLEARSEARCHHISTORY: {
          if ("layout/list_view_item_clear_search_history_0".equals(tag)) {
            return new com.tortevo.mobile.virtual_classes.databinding.ListViewItemClearSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_clear_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNICKNAME: {
          if ("layout/view_nickname_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBCHECKIN: {
          if ("layout/activity_club_checkin_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityClubCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONSLIST: {
          if ("layout/view_locations_list_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewLocationsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_locations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLUB: {
          if ("layout/list_item_club_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ListItemClubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_club is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONADDRESS: {
          if ("layout/view_location_address_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewLocationAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFINDACLASS2DATE: {
          if ("layout/list_item_find_a_class2_date_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_a_class2_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFINDACLASS2CLUBSHEADER: {
          if ("layout/list_item_find_a_class2_clubs_header_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_a_class2_clubs_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFINDACLASS2SCHEDULE: {
          if ("layout/list_item_find_a_class2_schedule_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_a_class2_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFINDACLASS2CLASS: {
          if ("layout/list_item_find_a_class2_class_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_a_class2_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFINDACLASS2LOADING: {
          if ("layout/list_item_find_a_class2_loading_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_find_a_class2_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGDATA: {
          if ("layout/view_loading_data_0".equals(tag)) {
            return new com.tortevo.mobile.deals.databinding.StaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSESFILTER: {
          if ("layout/activity_classes_filter_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityClassesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classes_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAGICLINKCOMPLETEACCOUNT: {
          if ("layout/view_magic_link_complete_account_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewMagicLinkCompleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_magic_link_complete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTEDAPPS: {
          if ("layout/fragment_connected_apps_0".equals(tag)) {
            // The connected-apps cases 1501–1506 and the cases 1507–1509 all construct non-Impl
            // classes in com.tortevo.mobile.databinding.
            return new com.tortevo.mobile.databinding.FragmentConnectedAppsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONNECTEDAPPSHEADER: {
          if ("layout/view_connected_apps_header_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewConnectedAppsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_connected_apps_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTEDAPPSDIVIDER: {
          if ("layout/connected_apps_divider_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ConnectedAppsDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connected_apps_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTEDAPPSMIGRATIONHEADER: {
          if ("layout/connected_apps_migration_header_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ConnectedAppsMigrationHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connected_apps_migration_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTABLEAPP: {
          if ("layout/connectable_app_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ConnectableAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connectable_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTABLEAPPMIGRATION: {
          if ("layout/connectable_app_migration_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ConnectableAppMigrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connectable_app_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGESONBOARDING: {
          if ("layout/activity_challenges_onboarding_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityChallengesOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenges_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.FragmentPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPRIVACY: {
          if ("layout/fragment_profile_privacy_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.FragmentProfilePrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEOREDITWORKOUT: {
          if ("layout/view_create_or_edit_workout_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ViewCreateOrEditWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_create_or_edit_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORKOUTDETAILS: {
          if ("layout/view_workout_details_0".equals(tag)) {
            // The last case maps 3102 to a binding class in advanced_workouts.databinding, even
            // though the layout id was read from this package's R class.
            return new com.tortevo.mobile.advanced_workouts.databinding.ViewWorkoutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workout_details is invalid. Received: " + tag);
        }
      }
    }
    // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case that returns or throws, so null
    // is reached here only when layoutId was absent from the table.
    return null;
  }

  /**
   * The multi-view variant. A null or empty array gives null straight away. Otherwise, for a known
   * layout, it requires the first view's tag to be non-null, and it returns null after that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view method is used, so a layout id that is unknown there is
    // also treated as unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 of the array is inspected. This is safe from index errors because an empty
      // array was already turned away.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as "layout/widget_social_0" back to its layout resource id. It
   * returns 0 when the tag is null or is not a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the HashMap is consulted, so the method returns 0 for null
    // rather than looking up a null key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys for the first time triggers initialisation of InnerLayoutIdLookup, so the tag
    // table is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: unboxing a missing value would throw
    // NullPointerException, whereas the test turns a miss into 0, the same value used for a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name using InnerBrLookup. Example: BR.viewModel is 9 and gives
   * "viewModel", and BR._all is 0 and gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0, 4 or 9 gives null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** A feature's own mapper (challenges2, base, ...) is added here once its bindings compile. */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the first entry in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The rewards module's mapper comes second. A new list and two new mapper instances are
    // created on each call, so callers do not share a list.
    result.add(new com.tortevo.mobile.rewards.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in a nested class. The JVM initialises it on first access to
   * sKeys, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 3 matches the three entries added below, so filling the table does not need
     * to grow the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the BR constants, not literals, so the names stay tied to the ids 0, 4 and 9
      // declared in BR.
      sKeys.put(BR._all, "_all");
      // The listener entry maps id 4 to "listener", the name that convertBrIdToString returns for
      // that id.
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the tag string to layout id table used by getLayoutId. Like InnerBrLookup, it is
   * initialised on first access, and it is only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 0 means the map starts empty and grows as the static block adds each tag,
     * so the value is only a starting size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
      // Each key must be exactly the literal that the matching switch case compares. For example,
      // "layout/activity_login_0" here maps to R.layout.activity_login, which the other table maps
      // to 2, whose case checks that same string.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/view_trial_pass_0", R.layout.view_trial_pass);
      sKeys.put("layout/view_form_textinput_field_db_0", R.layout.view_form_textinput_field_db);
      sKeys.put("layout/view_form_button_textinput_field_db_0", R.layout.view_form_button_textinput_field_db);
      // The my_account2 keys store ids from com.tortevo.mobile.my_account2.R, the same ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_membership_agreement_0", com.tortevo.mobile.my_account2.R.layout.view_membership_agreement);
      sKeys.put("layout/view_order_details_0", com.tortevo.mobile.my_account2.R.layout.view_order_details);
      sKeys.put("layout/view_my_expenses_0", com.tortevo.mobile.my_account2.R.layout.view_my_expenses);
      sKeys.put("layout/list_item_my_expenses_0", com.tortevo.mobile.my_account2.R.layout.list_item_my_expenses);
      sKeys.put("layout/widget_templates_advanced_workouts_0", R.layout.widget_templates_advanced_workouts);
      sKeys.put("layout/widget_latest_workouts_0", R.layout.widget_latest_workouts);
      sKeys.put("layout/widget_quick_actions_advanced_workouts_0", R.layout.widget_quick_actions_advanced_workouts);
      sKeys.put("layout/widget_new_challenges_0", R.layout.widget_new_challenges);
      // The challenges2 keys keep the "_2" inside the layout name, followed by "_0". Mismatching
      // either part would make getLayoutId return 0 for that tag.
      sKeys.put("layout/activity_challenge_details_2_0", com.tortevo.mobile.challenges2.R.layout.activity_challenge_details_2);
      sKeys.put("layout/activity_joined_challenge_2_0", com.tortevo.mobile.challenges2.R.layout.activity_joined_challenge_2);
      sKeys.put("layout/fragment_challenge_overview_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_overview_2);
      sKeys.put("layout/fragment_challenges_list_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenges_list_2);
      sKeys.put("layout/fragment_challenge_reward_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_reward_2);
      sKeys.put("layout/fragment_challenge_rules_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_rules_2);
      sKeys.put("layout/fragment_challenge_results_tracking_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_results_tracking_2);
      sKeys.put("layout/view_challenge_rule_additional_info_row_2_0", com.tortevo.mobile.challenges2.R.layout.view_challenge_rule_additional_info_row_2);
      sKeys.put("layout/fragment_connected_apps_reminder_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_connected_apps_reminder_2);
      sKeys.put("layout/fragment_challenge_description_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_description_2);
      sKeys.put("layout/view_participant_avatar_2_0", com.tortevo.mobile.challenges2.R.layout.view_participant_avatar_2);
      sKeys.put("layout/fragment_challenge_participants_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_participants_2);
      sKeys.put("layout/view_progress_frameless_list_item_2_0", com.tortevo.mobile.challenges2.R.layout.view_progress_frameless_list_item_2);
      sKeys.put("layout/view_social_item_divider_0", com.tortevo.mobile.challenges2.R.layout.view_social_item_divider);
      sKeys.put("layout/view_social_event_challenge_list_item_2_0", com.tortevo.mobile.challenges2.R.layout.view_social_event_challenge_list_item_2);
      sKeys.put("layout/view_social_event_workout_list_item_2_0", com.tortevo.mobile.challenges2.R.layout.view_social_event_workout_list_item_2);
      sKeys.put("layout/activity_social_feed_2_0", com.tortevo.mobile.challenges2.R.layout.activity_social_feed_2);
      sKeys.put("layout/view_progress_list_item_2_0", com.tortevo.mobile.challenges2.R.layout.view_progress_list_item_2);
      sKeys.put("layout/view_challenge_leaderboard_list_item_2_0", com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_list_item_2);
      sKeys.put("layout/view_challenge_leaderboard_header_2_0", com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header_2);
      sKeys.put("layout/activity_challenge_leaderboard_2_0", com.tortevo.mobile.challenges2.R.layout.activity_challenge_leaderboard_2);
      // The activity, analysis and root-package widget tags resolve through the same R classes as
      // their INTERNAL_LAYOUT_ID_LOOKUP entries, so the two tables agree on each id.
      sKeys.put("layout/widget_gym_ranking_0", com.tortevo.mobile.activity.R.layout.widget_gym_ranking);
      sKeys.put("layout/widget_gold_level_0", com.tortevo.mobile.activity.R.layout.widget_gold_level);
      sKeys.put("layout/widget_analysis_0", com.tortevo.mobile.analysis.R.layout.widget_analysis);
      sKeys.put("layout/widget_contacts_and_locations_0", com.tortevo.mobile.R.layout.widget_contacts_and_locations);
      sKeys.put("layout/widget_social_0", R.layout.widget_social);
      sKeys.put("layout/widget_support_0", R.layout.widget_support);
      sKeys.put("layout/widget_guest_pass_0", R.layout.widget_guest_pass);
      sKeys.put("layout/view_guest_pass_0", R.layout.view_guest_pass);
      sKeys.put("layout/activity_setup_guest_pass_0", R.layout.activity_setup_guest_pass);
      sKeys.put("layout/activity_locked_features_0", R.layout.activity_locked_features);
      sKeys.put("layout/view_account_details_0", com.tortevo.mobile.my_account2.R.layout.view_account_details);
      sKeys.put("layout/view_purchase_card_0", com.tortevo.mobile.my_account2.R.layout.view_purchase_card);
      sKeys.put("layout/view_sessions_tabbed_0", com.tortevo.mobile.my_account2.R.layout.view_sessions_tabbed);
      sKeys.put("layout/view_my_account_sessions_0", com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions);
      sKeys.put("layout/list_item_sessions_0", com.tortevo.mobile.my_account2.R.layout.list_item_sessions);
      sKeys.put("layout/list_sessions_retrival_header_0", com.tortevo.mobile.my_account2.R.layout.list_sessions_retrival_header);
      sKeys.put("layout/view_my_membership_0", com.tortevo.mobile.my_account2.R.layout.view_my_membership);
      sKeys.put("layout/view_classes_item_widget_0", R.layout.view_classes_item_widget);
      sKeys.put("layout/widget_default_image_full_width_view_0", R.layout.widget_default_image_full_width_view);
      sKeys.put("layout/widget_classes_0", R.layout.widget_classes);
      sKeys.put("layout/view_dashboard3_widget_intro_0", R.layout.view_dashboard3_widget_intro);
      sKeys.put("layout/view_classes_tab_widget_0", R.layout.view_classes_tab_widget);
      sKeys.put("layout/view_classes_widget_placeholder_0", R.layout.view_classes_widget_placeholder);
      sKeys.put("layout/view_find_a_class2_start_0", R.layout.view_find_a_class2_start);
      sKeys.put("layout/view_find_a_class2_schedule_detail_0", R.layout.view_find_a_class2_schedule_detail);
      sKeys.put("layout/view_rate_club_visit_new_0", R.layout.view_rate_club_visit_new);
      sKeys.put("layout/view_rate_club_visit_thanks_0", R.layout.view_rate_club_visit_thanks);
      sKeys.put("layout/view_dashboard3_0", R.layout.view_dashboard3);
      sKeys.put("layout/widget_default_colored_view_0", R.layout.widget_default_colored_view);
      sKeys.put("layout/widget_notification_0", R.layout.widget_notification);
      sKeys.put("layout/view_dashboard3_quick_actions_0", R.layout.view_dashboard3_quick_actions);
      // The deals tags map to com.tortevo.mobile.deals.R ids. Two of these layouts share
      // StaticBinding in getDataBinder but keep separate tag keys here.
      sKeys.put("layout/list_item_deal_0", com.tortevo.mobile.deals.R.layout.list_item_deal);
      sKeys.put("layout/view_data_list_0", com.tortevo.mobile.deals.R.layout.view_data_list);
      sKeys.put("layout/dialog_deal_details_redeem_0", com.tortevo.mobile.deals.R.layout.dialog_deal_details_redeem);
      sKeys.put("layout/activity_deals_pager_0", com.tortevo.mobile.deals.R.layout.activity_deals_pager);
      sKeys.put("layout/view_deal_details_0", com.tortevo.mobile.deals.R.layout.view_deal_details);
      sKeys.put("layout/view_privacy_locked_0", R.layout.view_privacy_locked);
      sKeys.put("layout/view_nickname_0", R.layout.view_nickname);
      sKeys.put("layout/view_container_generic_welcome_0", R.layout.view_container_generic_welcome);
      // The virtual_classes tags resolve to com.tortevo.mobile.virtual_classes.R ids, and there
      // are thirteen of them, one for each case from 7101 to 7113.
      sKeys.put("layout/activity_virtual_classes_welcome_0", com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_welcome);
      sKeys.put("layout/activity_virtual_classes_landing_0", com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_landing);
      sKeys.put("layout/list_view_item_virtual_classes_video_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_video);
      sKeys.put("layout/list_view_item_virtual_classes_program_brief_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_program_brief);
      sKeys.put("layout/activity_virtual_classes_program_details_0", com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_program_details);
      sKeys.put("layout/activity_virtual_classes_video_details_0", com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_video_details);
      sKeys.put("layout/list_view_item_program_details_description_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_program_details_description);
      sKeys.put("layout/list_view_item_video_details_description_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_video_details_description);
      sKeys.put("layout/view_loading_data_progress_0", com.tortevo.mobile.virtual_classes.R.layout.view_loading_data_progress);
      sKeys.put("layout/activity_virtual_classes_list_0", com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_list);
      sKeys.put("layout/fragment_virtual_classes_search_0", com.tortevo.mobile.virtual_classes.R.layout.fragment_virtual_classes_search);
      sKeys.put("layout/list_view_item_filter_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_filter);
      sKeys.put("layout/list_view_item_clear_search_history_0", com.tortevo.mobile.virtual_classes.R.layout.list_view_item_clear_search_history);
      // The order of puts differs from the order in INTERNAL_LAYOUT_ID_LOOKUP, for example
      // list_item_first_visit here, which has no effect on a HashMap. If a key were duplicated,
      // the later put would replace the earlier value.
      sKeys.put("layout/fragment_first_visit_list_0", R.layout.fragment_first_visit_list);
      sKeys.put("layout/activity_countries_list_0", R.layout.activity_countries_list);
      sKeys.put("layout/list_item_country_0", R.layout.list_item_country);
      sKeys.put("layout/fragment_membership_inactive_0", R.layout.fragment_membership_inactive);
      sKeys.put("layout/list_item_first_visit_0", R.layout.list_item_first_visit);
      sKeys.put("layout/fragment_membership_insufficient_0", R.layout.fragment_membership_insufficient);
      sKeys.put("layout/view_magic_link_complete_account_0", R.layout.view_magic_link_complete_account);
      sKeys.put("layout/activity_classes_filter_0", R.layout.activity_classes_filter);
      sKeys.put("layout/view_loading_data_0", R.layout.view_loading_data);
      sKeys.put("layout/list_item_find_a_class2_loading_0", R.layout.list_item_find_a_class2_loading);
      sKeys.put("layout/list_item_find_a_class2_class_0", R.layout.list_item_find_a_class2_class);
      sKeys.put("layout/list_item_find_a_class2_schedule_0", R.layout.list_item_find_a_class2_schedule);
      sKeys.put("layout/list_item_find_a_class2_clubs_header_0", R.layout.list_item_find_a_class2_clubs_header);
      sKeys.put("layout/list_item_find_a_class2_date_0", R.layout.list_item_find_a_class2_date);
      sKeys.put("layout/view_location_address_0", R.layout.view_location_address);
      sKeys.put("layout/list_item_club_0", R.layout.list_item_club);
      sKeys.put("layout/view_locations_list_0", R.layout.view_locations_list);
      sKeys.put("layout/activity_club_checkin_0", R.layout.activity_club_checkin);
      // The final tags cover connected apps, challenges onboarding, privacy and workouts. Every
      // one of them has a matching case in getDataBinder.
      sKeys.put("layout/fragment_connected_apps_0", R.layout.fragment_connected_apps);
      sKeys.put("layout/view_connected_apps_header_0", R.layout.view_connected_apps_header);
      sKeys.put("layout/connected_apps_divider_0", R.layout.connected_apps_divider);
      sKeys.put("layout/connected_apps_migration_header_0", R.layout.connected_apps_migration_header);
      sKeys.put("layout/connectable_app_0", R.layout.connectable_app);
      sKeys.put("layout/connectable_app_migration_0", R.layout.connectable_app_migration);
      sKeys.put("layout/activity_challenges_onboarding_0", R.layout.activity_challenges_onboarding);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_profile_privacy_0", R.layout.fragment_profile_privacy);
      sKeys.put("layout/view_create_or_edit_workout_0", R.layout.view_create_or_edit_workout);
      sKeys.put("layout/view_workout_details_0", R.layout.view_workout_details);
    }
  }
}
