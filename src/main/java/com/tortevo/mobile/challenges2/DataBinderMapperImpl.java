/*
 * Connects this module's data binding layouts to their generated binding classes, as an androidx
 * DataBinderMapper. getDataBinder takes an R.layout id and an inflated root view. It turns the id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string,
 * and constructs the matching BindingImpl. getLayoutId works the other way, from a tag string back
 * to the R.layout id, and convertBrIdToString turns a BR id into a property name. All lookup
 * tables are static, filled once in static initializers, and only read afterwards, so the methods
 * can be called in any order.
 */
package com.tortevo.mobile.challenges2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeLeaderboard2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ActivityChallengesTabbed2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ActivityJoinedChallenge2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ActivitySocialFeed2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeDescription2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeGoal2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeGoalProgress2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeInfoTab2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeOverview2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeParticipants2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengePrize2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeProgressTab2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeRecommendation2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeResultsTracking2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeReward2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeRules2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentChallengesList2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentConnectedAppsReminder2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.FragmentDailyStreaks2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeader2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleAdditionalInfoRow2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleDatesRow2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleRow2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengesListHeaderItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewChallengesListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewParticipantAvatar2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewProgressFramelessListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewProgressListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewSocialEventChallengeListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewSocialEventWorkoutListItem2BindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewSocialItemDividerBindingImpl;
import com.tortevo.mobile.challenges2.databinding.ViewStreakItem2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers only for this module's layouts and BR ids. For anything it does not
 * recognise it returns null or 0 rather than throwing, and collectDependencies names the other
 * mappers that cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 34 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHALLENGEDETAILS2 = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGELEADERBOARD2 = 2;

  private static final int LAYOUT_ACTIVITYCHALLENGESTABBED2 = 3;

  private static final int LAYOUT_ACTIVITYJOINEDCHALLENGE2 = 4;

  private static final int LAYOUT_ACTIVITYSOCIALFEED2 = 5;

  private static final int LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2 = 6;

  private static final int LAYOUT_FRAGMENTCHALLENGEGOAL2 = 7;

  private static final int LAYOUT_FRAGMENTCHALLENGEGOALPROGRESS2 = 8;

  private static final int LAYOUT_FRAGMENTCHALLENGEINFOTAB2 = 9;

  private static final int LAYOUT_FRAGMENTCHALLENGEOVERVIEW2 = 10;

  private static final int LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2 = 11;

  private static final int LAYOUT_FRAGMENTCHALLENGEPRIZE2 = 12;

  private static final int LAYOUT_FRAGMENTCHALLENGEPROGRESSTAB2 = 13;

  private static final int LAYOUT_FRAGMENTCHALLENGERECOMMENDATION2 = 14;

  private static final int LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2 = 15;

  private static final int LAYOUT_FRAGMENTCHALLENGEREWARD2 = 16;

  private static final int LAYOUT_FRAGMENTCHALLENGERULES2 = 17;

  private static final int LAYOUT_FRAGMENTCHALLENGESLIST2 = 18;

  private static final int LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2 = 19;

  private static final int LAYOUT_FRAGMENTDAILYSTREAKS2 = 20;

  private static final int LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2 = 21;

  private static final int LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2 = 22;

  private static final int LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2 = 23;

  private static final int LAYOUT_VIEWCHALLENGERULEDATESROW2 = 24;

  private static final int LAYOUT_VIEWCHALLENGERULEROW2 = 25;

  private static final int LAYOUT_VIEWCHALLENGESLISTHEADERITEM2 = 26;

  private static final int LAYOUT_VIEWCHALLENGESLISTITEM2 = 27;

  private static final int LAYOUT_VIEWPARTICIPANTAVATAR2 = 28;

  private static final int LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2 = 29;

  private static final int LAYOUT_VIEWPROGRESSLISTITEM2 = 30;

  private static final int LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2 = 31;

  private static final int LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2 = 32;

  private static final int LAYOUT_VIEWSOCIALITEMDIVIDER = 33;

  private static final int LAYOUT_VIEWSTREAKITEM2 = 34;

  /**
   * Keyed by R.layout resource id, valued by the local number above. The initial capacity of 34
   * equals the number of entries put in the static block, so no resize is needed while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialised. Adding a layout takes four matching edits: a new
    // constant, a put here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_details_2, LAYOUT_ACTIVITYCHALLENGEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_leaderboard_2, LAYOUT_ACTIVITYCHALLENGELEADERBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenges_tabbed_2, LAYOUT_ACTIVITYCHALLENGESTABBED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joined_challenge_2, LAYOUT_ACTIVITYJOINEDCHALLENGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_feed_2, LAYOUT_ACTIVITYSOCIALFEED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_description_2, LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_goal_2, LAYOUT_FRAGMENTCHALLENGEGOAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_goal_progress_2, LAYOUT_FRAGMENTCHALLENGEGOALPROGRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_info_tab_2, LAYOUT_FRAGMENTCHALLENGEINFOTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_overview_2, LAYOUT_FRAGMENTCHALLENGEOVERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_participants_2, LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_prize_2, LAYOUT_FRAGMENTCHALLENGEPRIZE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_progress_tab_2, LAYOUT_FRAGMENTCHALLENGEPROGRESSTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_recommendation_2, LAYOUT_FRAGMENTCHALLENGERECOMMENDATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_results_tracking_2, LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_reward_2, LAYOUT_FRAGMENTCHALLENGEREWARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_rules_2, LAYOUT_FRAGMENTCHALLENGERULES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_list_2, LAYOUT_FRAGMENTCHALLENGESLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connected_apps_reminder_2, LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_streaks_2, LAYOUT_FRAGMENTDAILYSTREAKS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_leaderboard_header_2, LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_leaderboard_list_item_2, LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_rule_additional_info_row_2, LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_rule_dates_row_2, LAYOUT_VIEWCHALLENGERULEDATESROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_rule_row_2, LAYOUT_VIEWCHALLENGERULEROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenges_list_header_item_2, LAYOUT_VIEWCHALLENGESLISTHEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenges_list_item_2, LAYOUT_VIEWCHALLENGESLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_participant_avatar_2, LAYOUT_VIEWPARTICIPANTAVATAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_frameless_list_item_2, LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_list_item_2, LAYOUT_VIEWPROGRESSLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_event_challenge_list_item_2, LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_event_workout_list_item_2, LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_item_divider, LAYOUT_VIEWSOCIALITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_streak_item_2, LAYOUT_VIEWSTREAKITEM2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, for example a layout from another module, get returns 0. The
    // guard below then skips everything and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null. The caller gets no silent fallback for a view that should have been bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 34 has a case below, and each case either returns or throws.
      // So for a known layout, control never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHALLENGEDETAILS2: {
          // The tag is compared with equals on a string literal, with the literal as receiver, so
          // any non-String tag object also ends in the throw below. This literal must stay
          // identical to the key for the same layout in InnerLayoutIdLookup, or getLayoutId and
          // this method would disagree.
          if ("layout/activity_challenge_details_2_0".equals(tag)) {
            return new ActivityChallengeDetails2BindingImpl(component, view);
          }
          // Reached when the view belongs to a known layout id but carries some other tag. The
          // received tag is put in the message to show what was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_challenge_details_2 is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: a fixed tag, then construct with the given
        // component and view, else throw IllegalArgumentException naming the layout.
        case  LAYOUT_ACTIVITYCHALLENGELEADERBOARD2: {
          if ("layout/activity_challenge_leaderboard_2_0".equals(tag)) {
            return new ActivityChallengeLeaderboard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_leaderboard_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGESTABBED2: {
          if ("layout/activity_challenges_tabbed_2_0".equals(tag)) {
            return new ActivityChallengesTabbed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenges_tabbed_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINEDCHALLENGE2: {
          if ("layout/activity_joined_challenge_2_0".equals(tag)) {
            return new ActivityJoinedChallenge2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joined_challenge_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALFEED2: {
          if ("layout/activity_social_feed_2_0".equals(tag)) {
            return new ActivitySocialFeed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_feed_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEDESCRIPTION2: {
          if ("layout/fragment_challenge_description_2_0".equals(tag)) {
            // Every binding is built with the caller's component passed straight through. This
            // mapper keeps no reference to the component or the view after returning.
            return new FragmentChallengeDescription2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_description_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEGOAL2: {
          if ("layout/fragment_challenge_goal_2_0".equals(tag)) {
            return new FragmentChallengeGoal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_goal_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEGOALPROGRESS2: {
          if ("layout/fragment_challenge_goal_progress_2_0".equals(tag)) {
            return new FragmentChallengeGoalProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_goal_progress_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEINFOTAB2: {
          if ("layout/fragment_challenge_info_tab_2_0".equals(tag)) {
            return new FragmentChallengeInfoTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_info_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEOVERVIEW2: {
          if ("layout/fragment_challenge_overview_2_0".equals(tag)) {
            return new FragmentChallengeOverview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_overview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEPARTICIPANTS2: {
          if ("layout/fragment_challenge_participants_2_0".equals(tag)) {
            return new FragmentChallengeParticipants2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_participants_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEPRIZE2: {
          if ("layout/fragment_challenge_prize_2_0".equals(tag)) {
            return new FragmentChallengePrize2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_prize_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEPROGRESSTAB2: {
          if ("layout/fragment_challenge_progress_tab_2_0".equals(tag)) {
            return new FragmentChallengeProgressTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_progress_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGERECOMMENDATION2: {
          if ("layout/fragment_challenge_recommendation_2_0".equals(tag)) {
            return new FragmentChallengeRecommendation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_recommendation_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGERESULTSTRACKING2: {
          if ("layout/fragment_challenge_results_tracking_2_0".equals(tag)) {
            return new FragmentChallengeResultsTracking2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_results_tracking_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGEREWARD2: {
          if ("layout/fragment_challenge_reward_2_0".equals(tag)) {
            return new FragmentChallengeReward2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_reward_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGERULES2: {
          if ("layout/fragment_challenge_rules_2_0".equals(tag)) {
            return new FragmentChallengeRules2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_rules_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGESLIST2: {
          if ("layout/fragment_challenges_list_2_0".equals(tag)) {
            return new FragmentChallengesList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenges_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTEDAPPSREMINDER2: {
          if ("layout/fragment_connected_apps_reminder_2_0".equals(tag)) {
            return new FragmentConnectedAppsReminder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_apps_reminder_2 is invalid. Received: " + tag);
        }
        // Local number 20, the last of the fragment layouts. The view layouts after it use 21 to
        // 34.
        case  LAYOUT_FRAGMENTDAILYSTREAKS2: {
          if ("layout/fragment_daily_streaks_2_0".equals(tag)) {
            return new FragmentDailyStreaks2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_streaks_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGELEADERBOARDHEADER2: {
          if ("layout/view_challenge_leaderboard_header_2_0".equals(tag)) {
            return new ViewChallengeLeaderboardHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_leaderboard_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGELEADERBOARDLISTITEM2: {
          if ("layout/view_challenge_leaderboard_list_item_2_0".equals(tag)) {
            return new ViewChallengeLeaderboardListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_leaderboard_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGERULEADDITIONALINFOROW2: {
          if ("layout/view_challenge_rule_additional_info_row_2_0".equals(tag)) {
            return new ViewChallengeRuleAdditionalInfoRow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_rule_additional_info_row_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGERULEDATESROW2: {
          if ("layout/view_challenge_rule_dates_row_2_0".equals(tag)) {
            return new ViewChallengeRuleDatesRow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_rule_dates_row_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGERULEROW2: {
          if ("layout/view_challenge_rule_row_2_0".equals(tag)) {
            return new ViewChallengeRuleRow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_rule_row_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGESLISTHEADERITEM2: {
          if ("layout/view_challenges_list_header_item_2_0".equals(tag)) {
            return new ViewChallengesListHeaderItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenges_list_header_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGESLISTITEM2: {
          if ("layout/view_challenges_list_item_2_0".equals(tag)) {
            return new ViewChallengesListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenges_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTICIPANTAVATAR2: {
          if ("layout/view_participant_avatar_2_0".equals(tag)) {
            return new ViewParticipantAvatar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_participant_avatar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSFRAMELESSLISTITEM2: {
          if ("layout/view_progress_frameless_list_item_2_0".equals(tag)) {
            return new ViewProgressFramelessListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_frameless_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSLISTITEM2: {
          if ("layout/view_progress_list_item_2_0".equals(tag)) {
            return new ViewProgressListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALEVENTCHALLENGELISTITEM2: {
          if ("layout/view_social_event_challenge_list_item_2_0".equals(tag)) {
            return new ViewSocialEventChallengeListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_event_challenge_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIALEVENTWORKOUTLISTITEM2: {
          if ("layout/view_social_event_workout_list_item_2_0".equals(tag)) {
            return new ViewSocialEventWorkoutListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_event_workout_list_item_2 is invalid. Received: " + tag);
        }
        // The one layout whose name has no "_2" suffix. Its tag is therefore
        // "layout/view_social_item_divider_0" and not a "_2_0" form, and the matching key in
        // InnerLayoutIdLookup has the same shape.
        case  LAYOUT_VIEWSOCIALITEMDIVIDER: {
          if ("layout/view_social_item_divider_0".equals(tag)) {
            return new ViewSocialItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTREAKITEM2: {
          if ("layout/view_streak_item_2_0".equals(tag)) {
            return new ViewStreakItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_streak_item_2 is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, meaning the resource id is not one of the 34 registered
    // here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids again come back as 0 from SparseIntArray.get and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a missing tag on a registered layout throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding, so for every input that does not throw, this overload returns
    // null, whether or not the layout id is registered.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also keeps the first access to
    // InnerLayoutIdLookup, and so its static initializer, from running for null input.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary turns that into 0 before
    // unboxing, so there is no NullPointerException. Example: "layout/view_streak_item_2_0" yields
    // R.layout.view_streak_item_2, and "layout/view_streak_item_2" without the suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 to 3 gives null.
    // Example: 2 gives "listener", 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx base adapters library, listed alongside the base module's mapper on
    // the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.tortevo.mobile.base package, named by its fully qualified class name
    // because it has the same simple name as this class.
    result.add(new com.tortevo.mobile.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id-to-name table. Under Java class initialisation rules its static
   * block runs only on the first access to sKeys, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the number of puts below. Keys are the integer ids, and values are
     * the property names returned by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids run from 0 to 3 without gaps, so each id maps to exactly one name and no name repeats.
      sKeys.put(0, "_all");
      sKeys.put(1, "label");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table used only by getLayoutId. It is initialised
   * lazily on first access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 34 layouts, one key per entry in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the
     * same tag literal that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", exactly as in the switch.
      // A misspelt key here would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_challenge_details_2_0", R.layout.activity_challenge_details_2);
      sKeys.put("layout/activity_challenge_leaderboard_2_0", R.layout.activity_challenge_leaderboard_2);
      sKeys.put("layout/activity_challenges_tabbed_2_0", R.layout.activity_challenges_tabbed_2);
      sKeys.put("layout/activity_joined_challenge_2_0", R.layout.activity_joined_challenge_2);
      sKeys.put("layout/activity_social_feed_2_0", R.layout.activity_social_feed_2);
      sKeys.put("layout/fragment_challenge_description_2_0", R.layout.fragment_challenge_description_2);
      sKeys.put("layout/fragment_challenge_goal_2_0", R.layout.fragment_challenge_goal_2);
      sKeys.put("layout/fragment_challenge_goal_progress_2_0", R.layout.fragment_challenge_goal_progress_2);
      sKeys.put("layout/fragment_challenge_info_tab_2_0", R.layout.fragment_challenge_info_tab_2);
      sKeys.put("layout/fragment_challenge_overview_2_0", R.layout.fragment_challenge_overview_2);
      sKeys.put("layout/fragment_challenge_participants_2_0", R.layout.fragment_challenge_participants_2);
      sKeys.put("layout/fragment_challenge_prize_2_0", R.layout.fragment_challenge_prize_2);
      sKeys.put("layout/fragment_challenge_progress_tab_2_0", R.layout.fragment_challenge_progress_tab_2);
      sKeys.put("layout/fragment_challenge_recommendation_2_0", R.layout.fragment_challenge_recommendation_2);
      sKeys.put("layout/fragment_challenge_results_tracking_2_0", R.layout.fragment_challenge_results_tracking_2);
      sKeys.put("layout/fragment_challenge_reward_2_0", R.layout.fragment_challenge_reward_2);
      sKeys.put("layout/fragment_challenge_rules_2_0", R.layout.fragment_challenge_rules_2);
      sKeys.put("layout/fragment_challenges_list_2_0", R.layout.fragment_challenges_list_2);
      sKeys.put("layout/fragment_connected_apps_reminder_2_0", R.layout.fragment_connected_apps_reminder_2);
      sKeys.put("layout/fragment_daily_streaks_2_0", R.layout.fragment_daily_streaks_2);
      sKeys.put("layout/view_challenge_leaderboard_header_2_0", R.layout.view_challenge_leaderboard_header_2);
      sKeys.put("layout/view_challenge_leaderboard_list_item_2_0", R.layout.view_challenge_leaderboard_list_item_2);
      sKeys.put("layout/view_challenge_rule_additional_info_row_2_0", R.layout.view_challenge_rule_additional_info_row_2);
      sKeys.put("layout/view_challenge_rule_dates_row_2_0", R.layout.view_challenge_rule_dates_row_2);
      sKeys.put("layout/view_challenge_rule_row_2_0", R.layout.view_challenge_rule_row_2);
      sKeys.put("layout/view_challenges_list_header_item_2_0", R.layout.view_challenges_list_header_item_2);
      sKeys.put("layout/view_challenges_list_item_2_0", R.layout.view_challenges_list_item_2);
      sKeys.put("layout/view_participant_avatar_2_0", R.layout.view_participant_avatar_2);
      sKeys.put("layout/view_progress_frameless_list_item_2_0", R.layout.view_progress_frameless_list_item_2);
      sKeys.put("layout/view_progress_list_item_2_0", R.layout.view_progress_list_item_2);
      sKeys.put("layout/view_social_event_challenge_list_item_2_0", R.layout.view_social_event_challenge_list_item_2);
      sKeys.put("layout/view_social_event_workout_list_item_2_0", R.layout.view_social_event_workout_list_item_2);
      // This key drops the "_2" before "_0" because the layout name itself has no "_2" suffix,
      // matching the literal in the LAYOUT_VIEWSOCIALITEMDIVIDER case.
      sKeys.put("layout/view_social_item_divider_0", R.layout.view_social_item_divider);
      // The last of the 34 entries. The order of puts has no effect on lookups, since HashMap keys
      // are looked up by hash, not position.
      sKeys.put("layout/view_streak_item_2_0", R.layout.view_streak_item_2);
    }
  }
}
