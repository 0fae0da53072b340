/*
 * Hosts the guest pass setup screen and wires its presenter through SetupGuestPassModule. It turns
 * the presenter's navigation requests into Android intents for login, registration, terms, the
 * browser, the country and first-visit pickers, a support email and the start screen. Results from
 * the two pickers come back through onActivityResult and are forwarded to the presenter. Calendar
 * and phone-state permission requests go through a PermissionsManager. Its grant and denial
 * callbacks call back into the presenter, and the phone branch first reads the SIM country and
 * line number from the injected TelephonyManager.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.TermsUseActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListActivity;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.intefaces.ICalendarPermission;
import com.tortevo.mobile.core.permissions.intefaces.IPhonePermission;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView;
import com.tortevo.mobile.guest_pass.ui.LiabilityTermsActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.start.ui.StartActivity;

import java.util.Collection;

import javax.inject.Inject;

public class SetupGuestPassActivity extends MVPActivityBase<SetupGuestPassView, SetupGuestPassPresenter> implements ISetupGuestPassNavigation, ICalendarPermission, IPhonePermission, PermissionsManager.PermissionsCallback {

    /**
     * Extra keys: arguments carries the setup arguments into this screen, while the other two are
     * read from the result intents returned by the first-visit and country pickers.
     */
    public static final String EXTRA_ARGUMENTS = "arguments";
    public static final String EXTRA_TIME_SLOT_INTERVAL = "time_slot_interval";
    public static final String EXTRA_COUNTRY = "country";

    private PermissionsManager permissionsManager;
    /**
     * Created when the instance is constructed, before onCreate, and later handed to the
     * PermissionsManager built in onCreate.
     */
    private PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(this);

    public static Intent createIntent(Context context, SetupGuestPassActivityArguments arguments) {
        Intent intent = new Intent(context, SetupGuestPassActivity.class);
        intent.putExtra(EXTRA_ARGUMENTS, arguments);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        permissionsManager = new PermissionsManager(permissionsProvider, this, null);

        // The presenter's onCreate runs only on a fresh start; it is skipped when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            getPresenter().onCreate();
        }
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Reads the Parcelable stored by createIntent. An intent started without that extra yields
        // null arguments, which are passed into the module as they are.
        SetupGuestPassActivityArguments arguments = getIntent().getParcelableExtra(EXTRA_ARGUMENTS);
        SetupGuestPassModule module = new SetupGuestPassModule(this, arguments);
        // This inject call also fills the telephonyManager field that onPermissionsGranted reads.
        activityComponent.addSetupGuestPassComponent(module).inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is reported to the presenter, and the item still goes to super afterwards
        // instead of being consumed here.
        if(item.getItemId() == android.R.id.home) {
            getPresenter().onUpArrowClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1003: first visit time slot picker, 1004: country picker
        if(requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            FirstVisitTimeInterval timeSlotInterval = data.getParcelableExtra(EXTRA_TIME_SLOT_INTERVAL);
            getPresenter().onFirstVisitSelected(timeSlotInterval);
        } else if(requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            Country country = data.getParcelableExtra(EXTRA_COUNTRY);

            getPresenter().onCountrySelected(country);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void goToWelcomeScreen() {
        Intent intent = StartActivity.createIntent(this, true, false);
        // Clearing the task while starting a new one leaves the start screen as the only activity;
        // finish() closes this one explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToLiabilityTermsScreen(String url) {
        startActivity(LiabilityTermsActivity.createIntent(this, url));
    }

    @Override
    public void goToFirstVisitScreen() {
        // Launched for a result, so this request code must match the value that onActivityResult
        // checks for time-slot results.
        startActivityForResult(FirstVisitActivity.createIntent(this), 1003);
    }

    @Override
    public void goToCountryCodeScreen() {
        startActivityForResult(CountriesListActivity.createIntent(this), 1004);
    }

    @Override
    public void goToTermsScreen() {
        startActivity(TermsUseActivity.createIntent(this));
    }

    @Override
    public void goToPrivacyPolicyScreen(String url) {
        AppUtils.openInBrowser(this, url);
    }

    @Override
    public void goToLoginScreen(String prefilledLogin) {
        Intent intent = AuthenticationIntentUtils.createLoginIntent(this);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setPrefilledLogin(prefilledLogin)
                .getBundle());
        startActivity(intent);
    }

    @Override
    public void goToLoginAsNewTask(String prefilledLogin) {
        // Builds a two-activity stack: startActivities opens the start screen in a fresh task and
        // places the login screen on top, so backing out of login lands on the start screen.
        Intent homeIntent = StartActivity.createIntent(this, true, false);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent loginIntent = AuthenticationIntentUtils.createLoginIntent(this);
        loginIntent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setHeaderText(TextUtils.isEmpty(prefilledLogin) ? null : getString(R.string.use_credentials_we_just_sent_S, prefilledLogin))
                .getBundle());
        startActivities(new Intent[] {homeIntent, loginIntent});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Wraps the raw result so that the PermissionsManager, which was created with this
        // activity as its callback, can process it.
        permissionsManager.onPermissionsResultEvent(PermissionsResultEvent.create(requestCode, permissions, grantResults));
    }

    @Override
    public void checkCalendarPermission() {
        // Requests write and read calendar access together, but onPermissionsGranted and
        // onPermissionsDenied key off WRITE_CALENDAR only.
        permissionsManager.checkPermissions(new String[] {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});
    }

    @Override
    public void checkPhonePermission() {
        permissionsManager.checkPermissions(new String[] {Manifest.permission.READ_PHONE_STATE});
    }

    @Override
    public void goToRegisterScreen(String prefilledLogin, String firstName, String lastName) {
        Intent intent = AuthenticationIntentUtils.createRegisterIntent(this, false);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setPrefilledLogin(prefilledLogin)
                .setFirstName(firstName)
                .setLastName(lastName)
                .getBundle());
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(Collection<String> permissions) {
        // Branch order matters: a collection that holds both WRITE_CALENDAR and READ_PHONE_STATE
        // only takes the calendar path.
        if(permissions.contains(Manifest.permission.WRITE_CALENDAR)) {
            getPresenter().onCalendarAvailable();
        } else if(permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            // Both values come straight from the injected TelephonyManager and are forwarded
            // without any check, so an empty or null result reaches the presenter unchanged.
            @SuppressWarnings("deprecation")
            String countryCode = telephonyManager.getSimCountryIso();
            @SuppressWarnings("deprecation")
            String phone = telephonyManager.getLine1Number();

            getPresenter().onPhoneNumberProvided(countryCode, phone);
        }
    }

    @Override
    public void onPermissionsDenied(Collection<String> permissions, boolean inFuture) {
        // The inFuture flag is not consulted; each denial case maps to a single presenter call,
        // and the calendar check wins when both permissions are present.
        if(permissions.contains(Manifest.permission.WRITE_CALENDAR)) {
            getPresenter().onCalendarNotAvailable();
        } else if(permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            getPresenter().onPhoneNumberProvidingError();
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void goToSendEmailScreen(String username, String beErrorMessage) {
        // The subject tag, body text and email field label are resources. The username and
        // beErrorMessage are the only runtime data added to the support email.
        String subject = getString(R.string.sign_up_failure_email_subject_tag);
        String userMessage = getString(R.string.sign_up_failure_email_body);

        SupportEmail supportEmail = new SupportEmail.Builder(this)
                .setSubjectTag(subject)
                .setSubjectToBrandName()
                .setUserMessage(userMessage)
                .addUserData(getString(R.string.sign_in_failure_email_field_email), username)
                .setBeErrorMessage(beErrorMessage)
                .build();

        // send() supplies the Intent that startActivity launches.
        startActivity(supportEmail.send());
    }

    @Override
    public String getAnalyticsScreenName() {
        // Fixed screen name reported for analytics, the same whatever arguments the screen
        // received.
        return "Guest Pass Setup";
    }

    /**
     * Not private, so field injection can set it. It is filled by inject(this) in
     * injectMVPComponents and read only in onPermissionsGranted.
     */
    @Inject
    TelephonyManager telephonyManager;
}
