/*
 * Turns an inflated rewards layout into its binding object in two steps: the
 * INTERNAL_LAYOUT_ID_LOOKUP table turns an R.layout resource id into a small local number from 1
 * to 25, and getDataBinder switches on that number, checks the root view's tag against the one tag
 * string that layout expects and constructs the matching binding class. getLayoutId runs the
 * reverse way, from a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names the three variable ids held in InnerBrLookup. All three tables are
 * filled once in static initializers and only read afterwards. For that reason a layout added to
 * one table also has to be added to the other two and to the switch: a local number with no case
 * makes getDataBinder return null, and a tag that doesn't match the case's literal makes it throw.
 */
package com.tortevo.mobile.rewards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The rewards layouts' mapper: layout id to binding, root tag to layout id; the app's mapper depends on it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a rewards layout" in getDataBinder's check.
   */
  private static final int LAYOUT_WIDGETREWARDS = 1;
  private static final int LAYOUT_REWARDSTABBED = 2;
  private static final int LAYOUT_REWARDSNODATAVIEW = 3;
  private static final int LAYOUT_CATALOGUEHEADER = 4;
  private static final int LAYOUT_REWARDSCATALOGUE = 5;
  private static final int LAYOUT_REWARDSEARNRULES = 6;
  private static final int LAYOUT_REWARDVOUCHERS = 7;
  private static final int LAYOUT_CATALOGUEITEMVIEW = 8;
  private static final int LAYOUT_EARNRULELISTITEM = 9;
  private static final int LAYOUT_VOUCHERLISTITEM = 10;
  private static final int LAYOUT_REWARDDESCRIPTION = 11;
  private static final int LAYOUT_REWARDSWELCOME = 12;
  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 13;
  private static final int LAYOUT_REWARDCLAIM = 14;
  private static final int LAYOUT_REWARDREDEEM = 15;
  private static final int LAYOUT_REWARDORDERCONFIRMED = 16;
  private static final int LAYOUT_CODECOPYFIELD = 17;
  private static final int LAYOUT_LINKCOPYFIELD = 18;

  private static final int LAYOUT_REWARDORDER = 19;

  private static final int LAYOUT_REWARDSHISTORY = 20;
  private static final int LAYOUT_REWARDSHISTORYLIST = 21;
  private static final int LAYOUT_REWARDHISTORYLISTITEM = 22;
  private static final int LAYOUT_REWARDSHIPPING = 23;
  private static final int LAYOUT_REWARDSHIPPINGCONFIRMATION = 24;
  /**
   * 25 is both the highest local number and the count of layouts, and it matches the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_DIGITALREWARDHISTORY = 25;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 25 fits the 25 entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The order of these puts does not matter: SparseIntArray keeps its keys sorted and finds them
    // by binary search, and a second put for the same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_rewards, LAYOUT_WIDGETREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_tabbed, LAYOUT_REWARDSTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_no_data_view, LAYOUT_REWARDSNODATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalogue_header, LAYOUT_CATALOGUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_catalogue, LAYOUT_REWARDSCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_earn_rules, LAYOUT_REWARDSEARNRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_vouchers, LAYOUT_REWARDVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalogue_item_view, LAYOUT_CATALOGUEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_rule_list_item, LAYOUT_EARNRULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_list_item, LAYOUT_VOUCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_description, LAYOUT_REWARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_welcome, LAYOUT_REWARDSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_claim, LAYOUT_REWARDCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_redeem, LAYOUT_REWARDREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_order_confirmed, LAYOUT_REWARDORDERCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_copy_field, LAYOUT_CODECOPYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_copy_field, LAYOUT_LINKCOPYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_order, LAYOUT_REWARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_history, LAYOUT_REWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_history_list, LAYOUT_REWARDSHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_history_list_item, LAYOUT_REWARDHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_shipping, LAYOUT_REWARDSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_shipping_confirmation, LAYOUT_REWARDSHIPPINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_reward_history, LAYOUT_DIGITALREWARDHISTORY);
  }

  /**
   * Returns a new binding for a single root view inflated from layoutId, or null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP. Example: R.layout.reward_claim maps to 14, and a root tagged
   * "layout/reward_claim_0" yields a RewardClaimBinding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, which fails the check below and falls through to the
    // null result without the view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch with a RuntimeException, so every case below
      // compares against a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string for its own layout with the suffix _0. Any other
      // tag, such as one belonging to a different layout, throws IllegalArgumentException naming
      // the expected layout and the tag received, so a mismatched binding is never returned.
      switch(localizedLayoutId) {
        case LAYOUT_WIDGETREWARDS: {
          if ("layout/widget_rewards_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.WidgetRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_rewards is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSTABBED: {
          if ("layout/rewards_tabbed_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_tabbed is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSNODATAVIEW: {
          if ("layout/rewards_no_data_view_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_no_data_view is invalid. Received: " + tag);
        }
        case LAYOUT_CATALOGUEHEADER: {
          if ("layout/catalogue_header_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.CatalogueHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalogue_header is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSCATALOGUE: {
          if ("layout/rewards_catalogue_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_catalogue is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSEARNRULES: {
          if ("layout/rewards_earn_rules_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsEarnRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_earn_rules is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDVOUCHERS: {
          if ("layout/reward_vouchers_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_vouchers is invalid. Received: " + tag);
        }
        case LAYOUT_CATALOGUEITEMVIEW: {
          if ("layout/catalogue_item_view_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.CatalogueItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalogue_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_EARNRULELISTITEM: {
          if ("layout/earn_rule_list_item_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.EarnRuleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earn_rule_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_VOUCHERLISTITEM: {
          if ("layout/voucher_list_item_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.VoucherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDDESCRIPTION: {
          if ("layout/reward_description_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_description is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSWELCOME: {
          if ("layout/rewards_welcome_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        // From this case on the code constructs each ...Binding class itself rather than a
        // ...BindingImpl, so those classes need a constructor that takes a DataBindingComponent
        // and a View.
        case LAYOUT_REWARDCLAIM: {
          if ("layout/reward_claim_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardClaimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_claim is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDREDEEM: {
          if ("layout/reward_redeem_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardRedeemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_redeem is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDORDERCONFIRMED: {
          if ("layout/reward_order_confirmed_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardOrderConfirmedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_order_confirmed is invalid. Received: " + tag);
        }
        case LAYOUT_CODECOPYFIELD: {
          if ("layout/code_copy_field_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.CodeCopyFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for code_copy_field is invalid. Received: " + tag);
        }
        case LAYOUT_LINKCOPYFIELD: {
          if ("layout/link_copy_field_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.LinkCopyFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for link_copy_field is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDORDER: {
          if ("layout/reward_order_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_order is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSHISTORY: {
          if ("layout/rewards_history_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_history is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSHISTORYLIST: {
          if ("layout/rewards_history_list_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardsHistoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_history_list is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDHISTORYLISTITEM: {
          if ("layout/reward_history_list_item_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardHistoryListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_history_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSHIPPING: {
          if ("layout/reward_shipping_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardShippingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_shipping is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDSHIPPINGCONFIRMATION: {
          if ("layout/reward_shipping_confirmation_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.RewardShippingConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_shipping_confirmation is invalid. Received: " + tag);
        }
        case LAYOUT_DIGITALREWARDHISTORY: {
          if ("layout/digital_reward_history_0".equals(tag)) {
            return new com.tortevo.mobile.rewards.databinding.DigitalRewardHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_reward_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Because the switch has
    // no default, it is also reached for any local number in the table that has no case.
    return null;
  }

  /**
   * The overload for a layout whose root is several views returns null every time, so none of
   * these layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id; a null or unknown tag gives 0. Example:
   * "layout/rewards_history_0" gives R.layout.rewards_history, while "layout/rewards_history_1"
   * gives 0 because only the _0 tags are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that straight into the int result
    // would throw NullPointerException, hence the explicit check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id this mapper knows. Ids 0, 4 and 9 give "_all", "listener" and "viewModel";
   * SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new empty list on each call, so this mapper names no other mappers as dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * As a nested holder class, its table is built only when the class is first used, that is on the
   * first convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // 0 is the catch-all entry "_all"; 4 and 9 name the listener and viewModel variables.
      sKeys.put(0, "_all");
      sKeys.put(4, "listener");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against. Each key must match the
   * literal in the corresponding case, or getLayoutId and getDataBinder will disagree about the
   * same view. Like InnerBrLookup, it is built on first use, which is the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/widget_rewards_0", R.layout.widget_rewards);
      sKeys.put("layout/rewards_tabbed_0", R.layout.rewards_tabbed);
      sKeys.put("layout/rewards_no_data_view_0", R.layout.rewards_no_data_view);
      sKeys.put("layout/catalogue_header_0", R.layout.catalogue_header);
      sKeys.put("layout/rewards_catalogue_0", R.layout.rewards_catalogue);
      sKeys.put("layout/rewards_earn_rules_0", R.layout.rewards_earn_rules);
      sKeys.put("layout/reward_vouchers_0", R.layout.reward_vouchers);
      sKeys.put("layout/catalogue_item_view_0", R.layout.catalogue_item_view);
      sKeys.put("layout/earn_rule_list_item_0", R.layout.earn_rule_list_item);
      sKeys.put("layout/voucher_list_item_0", R.layout.voucher_list_item);
      sKeys.put("layout/reward_description_0", R.layout.reward_description);
      sKeys.put("layout/rewards_welcome_0", R.layout.rewards_welcome);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/reward_claim_0", R.layout.reward_claim);
      sKeys.put("layout/reward_redeem_0", R.layout.reward_redeem);
      sKeys.put("layout/reward_order_confirmed_0", R.layout.reward_order_confirmed);
      sKeys.put("layout/code_copy_field_0", R.layout.code_copy_field);
      sKeys.put("layout/link_copy_field_0", R.layout.link_copy_field);
      sKeys.put("layout/reward_order_0", R.layout.reward_order);
      sKeys.put("layout/rewards_history_0", R.layout.rewards_history);
      sKeys.put("layout/rewards_history_list_0", R.layout.rewards_history_list);
      sKeys.put("layout/reward_history_list_item_0", R.layout.reward_history_list_item);
      sKeys.put("layout/reward_shipping_0", R.layout.reward_shipping);
      sKeys.put("layout/reward_shipping_confirmation_0", R.layout.reward_shipping_confirmation);
      sKeys.put("layout/digital_reward_history_0", R.layout.digital_reward_history);
    }
  }
}
