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
  // layouts: private static final int LAYOUT_VIEWCLASSESITEMWIDGET = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_VIEWTRIALPASS = 3;
  private static final int LAYOUT_VIEWFORMTEXTINPUTFIELDDB = 4;
  private static final int LAYOUT_VIEWFORMBUTTONTEXTINPUTFIELDDB = 5;
  private static final int LAYOUT_VIEWMEMBERSHIPAGREEMENT = 6;
  private static final int LAYOUT_VIEWORDERDETAILS = 7;
  private static final int LAYOUT_VIEWMYEXPENSES = 8;
  private static final int LAYOUT_LISTITEMMYEXPENSES = 9;
  private static final int LAYOUT_WIDGETNEWCHALLENGES = 101;
  private static final int LAYOUT_ACTIVITYCHALLENGEDETAILS2 = 102;
  private static final int LAYOUT_ACTIVITYJOINEDCHALLENGE2 = 103;
  private static final int LAYOUT_FRAGMENTCHALLENGEOVERVIEW2 = 104;
  private static final int LAYOUT_FRAGMENTCHALLENGESLIST2 = 105;
  private static final int LAYOUT_WIDGETGYMRANKING = 1401;
  private static final int LAYOUT_WIDGETGOLDLEVEL = 1402;
  private static final int LAYOUT_WIDGETSOCIAL = 1403;
  private static final int LAYOUT_WIDGETSUPPORT = 1404;
  private static final int LAYOUT_WIDGETGUESTPASS = 61;
  private static final int LAYOUT_VIEWGUESTPASS = 62;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
    // layouts: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_classes_item_widget, LAYOUT_VIEWCLASSESITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trial_pass, LAYOUT_VIEWTRIALPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_textinput_field_db, LAYOUT_VIEWFORMTEXTINPUTFIELDDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_button_textinput_field_db, LAYOUT_VIEWFORMBUTTONTEXTINPUTFIELDDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_membership_agreement, LAYOUT_VIEWMEMBERSHIPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_order_details, LAYOUT_VIEWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_expenses, LAYOUT_VIEWMYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_item_my_expenses, LAYOUT_LISTITEMMYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_new_challenges, LAYOUT_WIDGETNEWCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_challenge_details_2, LAYOUT_ACTIVITYCHALLENGEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.activity_joined_challenge_2, LAYOUT_ACTIVITYJOINEDCHALLENGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenge_overview_2, LAYOUT_FRAGMENTCHALLENGEOVERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.challenges2.R.layout.fragment_challenges_list_2, LAYOUT_FRAGMENTCHALLENGESLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.widget_gym_ranking, LAYOUT_WIDGETGYMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.widget_gold_level, LAYOUT_WIDGETGOLDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_social, LAYOUT_WIDGETSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_support, LAYOUT_WIDGETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guest_pass, LAYOUT_WIDGETGUESTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_pass, LAYOUT_VIEWGUESTPASS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // layouts: case LAYOUT_VIEWCLASSESITEMWIDGET: { if ("layout/view_classes_item_widget_0".equals(tag)) return new
        // ViewClassesItemWidgetBindingImpl(component, view); throw new IllegalArgumentException("The tag for ... Received: " + tag); }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.ActivityLoginBindingImpl(component, view);
          }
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
        case  LAYOUT_WIDGETNEWCHALLENGES: {
          if ("layout/widget_new_challenges_0".equals(tag)) {
            return new com.tortevo.mobile.databinding.WidgetNewChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_new_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGEDETAILS2: {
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
        case  LAYOUT_WIDGETGYMRANKING: {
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
        case  LAYOUT_WIDGETSOCIAL: {
          if ("layout/widget_social_0".equals(tag)) {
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
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** A feature's own mapper (challenges2, base, ...) is added here once its bindings compile. */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
      // layouts: sKeys.put("layout/view_classes_item_widget_0", R.layout.view_classes_item_widget);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/view_trial_pass_0", R.layout.view_trial_pass);
      sKeys.put("layout/view_form_textinput_field_db_0", R.layout.view_form_textinput_field_db);
      sKeys.put("layout/view_form_button_textinput_field_db_0", R.layout.view_form_button_textinput_field_db);
      sKeys.put("layout/view_membership_agreement_0", com.tortevo.mobile.my_account2.R.layout.view_membership_agreement);
      sKeys.put("layout/view_order_details_0", com.tortevo.mobile.my_account2.R.layout.view_order_details);
      sKeys.put("layout/view_my_expenses_0", com.tortevo.mobile.my_account2.R.layout.view_my_expenses);
      sKeys.put("layout/list_item_my_expenses_0", com.tortevo.mobile.my_account2.R.layout.list_item_my_expenses);
      sKeys.put("layout/widget_new_challenges_0", R.layout.widget_new_challenges);
      sKeys.put("layout/activity_challenge_details_2_0", com.tortevo.mobile.challenges2.R.layout.activity_challenge_details_2);
      sKeys.put("layout/activity_joined_challenge_2_0", com.tortevo.mobile.challenges2.R.layout.activity_joined_challenge_2);
      sKeys.put("layout/fragment_challenge_overview_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenge_overview_2);
      sKeys.put("layout/fragment_challenges_list_2_0", com.tortevo.mobile.challenges2.R.layout.fragment_challenges_list_2);
      sKeys.put("layout/widget_gym_ranking_0", com.tortevo.mobile.activity.R.layout.widget_gym_ranking);
      sKeys.put("layout/widget_gold_level_0", com.tortevo.mobile.activity.R.layout.widget_gold_level);
      sKeys.put("layout/widget_social_0", R.layout.widget_social);
      sKeys.put("layout/widget_support_0", R.layout.widget_support);
      sKeys.put("layout/widget_guest_pass_0", R.layout.widget_guest_pass);
      sKeys.put("layout/view_guest_pass_0", R.layout.view_guest_pass);
    }
  }
}
