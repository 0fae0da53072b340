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
  private static final int LAYOUT_VIEWACCOUNTDETAILS = 40;
  private static final int LAYOUT_VIEWPURCHASECARD = 41;
  private static final int LAYOUT_VIEWSESSIONSTABBED = 42;
  private static final int LAYOUT_VIEWMYACCOUNTSESSIONS = 43;
  private static final int LAYOUT_LISTITEMSESSIONS = 44;
  private static final int LAYOUT_LISTSESSIONSRETRIVALHEADER = 45;
  private static final int LAYOUT_VIEWMYMEMBERSHIP = 46;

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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_account_details, LAYOUT_VIEWACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_purchase_card, LAYOUT_VIEWPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_sessions_tabbed, LAYOUT_VIEWSESSIONSTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions, LAYOUT_VIEWMYACCOUNTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_item_sessions, LAYOUT_LISTITEMSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.list_sessions_retrival_header, LAYOUT_LISTSESSIONSRETRIVALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.my_account2.R.layout.view_my_membership, LAYOUT_VIEWMYMEMBERSHIP);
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
      sKeys.put("layout/view_account_details_0", com.tortevo.mobile.my_account2.R.layout.view_account_details);
      sKeys.put("layout/view_purchase_card_0", com.tortevo.mobile.my_account2.R.layout.view_purchase_card);
      sKeys.put("layout/view_sessions_tabbed_0", com.tortevo.mobile.my_account2.R.layout.view_sessions_tabbed);
      sKeys.put("layout/view_my_account_sessions_0", com.tortevo.mobile.my_account2.R.layout.view_my_account_sessions);
      sKeys.put("layout/list_item_sessions_0", com.tortevo.mobile.my_account2.R.layout.list_item_sessions);
      sKeys.put("layout/list_sessions_retrival_header_0", com.tortevo.mobile.my_account2.R.layout.list_sessions_retrival_header);
      sKeys.put("layout/view_my_membership_0", com.tortevo.mobile.my_account2.R.layout.view_my_membership);
    }
  }
}
