/*
 * Lets the user view and edit their profile. onCreate loads the profile in the background, fills
 * the form and the eGym row, applies the use case's flags to the e-mail and password fields, and
 * records the height and weight texts. profile is set only at the end of that load, so Save does
 * nothing before then. Save checks birthday, height and weight against the use case's limits. It
 * then copies the editable fields into the profile, converts the units if they changed, stores the
 * profile through the use case and runs UpdateUserProfileTaskV2, showing a toast with the outcome.
 */
package com.tortevo.mobile.my_profile.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.edit_profile.adapter.EditProfileAdapter
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments
import com.tortevo.mobile.my_profile.task.InvalidOldPasswordException
import com.tortevo.mobile.my_profile.task.NewPasswordMatchesOldPasswordException
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2
import com.tortevo.mobile.my_profile.usecases.IMyProfileUseCase
import com.tortevo.mobile.my_profile.widget.egym_linking.adapter.EGymLinkingWidgetAdapter
import dagger.android.AndroidInjection
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * My profile in its plainest form: the user's profile in the edit-profile form, the e-mail and password change, and
 * the eGym linking row. Save checks the form against the use case's limits, then saves the profile locally and on
 * the server (UpdateUserProfileTaskV2).
 */
class MyProfileActivity : AppCompatActivity() {

    /**
     * These three fields are filled by AndroidInjection.inject at the start of onCreate; reading
     * one earlier throws.
     */
    lateinit var editProfileAdapter: EditProfileAdapter
    lateinit var eGymLinkingWidgetAdapter: EGymLinkingWidgetAdapter
    lateinit var useCase: IMyProfileUseCase
    /**
     * The loaded profile; it stays null until the load finishes, and for good if the load returned
     * nothing.
     */
    private var profile: UserProfile? = null
    /** The height and weight fields' texts as the form showed them (rounded or truncated): an unchanged one isn't saved. */
    private var shownTexts = emptyMap<Int, String>()
    private val dateTimeUseCase by lazy { DateTimeUseCase(this) }
    private val loadScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before anything below uses the adapters or the use case.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        val app = TortevoApplication.getInstance()
        TortevoApplication.getComponent().featureRepository().findFeatureById("myProfile")?.title()?.let { title = it }
        loadScope.runWithCoroutine {
            // A null profile ends the load here, leaving the form unfilled and Save inert.
            val profile = runAsyncAwait { app.loadUserProfile() } ?: return@runWithCoroutine
            val homeClub = TortevoApplication.getComponent().companiesDao().getCompanyByUuid(profile.getHomeClubUuuid())
            editProfileAdapter.setData(EditProfileAdapter.Arguments(profile, homeClub))
            eGymLinkingWidgetAdapter.setData(profile.getEgymLinkingStatus())
            requireViewById<View>(R.id.email_group).visibility = if (useCase.isEmailGroupHidden) View.GONE else View.VISIBLE
            field(R.id.email).apply { setText(profile.email); isEnabled = !useCase.isEmailStatic; if (useCase.isEmailHidden) visibility = View.GONE }
            for (id in listOf(R.id.old_password, R.id.new_password)) {
                field(id).apply { isEnabled = !useCase.isPasswordStatic; if (useCase.isPasswordHidden) visibility = View.GONE }
            }
            // Read after setData, so the snapshot holds the texts shown for the loaded profile,
            // not the empty layout.
            shownTexts = listOf(R.id.height_cm, R.id.height_ft, R.id.height_in, R.id.weight).associateWith { field(it).text.toString() }
            this@MyProfileActivity.profile = profile
        }
    }

    override fun onDestroy() {
        loadScope.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        menu.findItem(R.id.menu_save).isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_save) return super.onOptionsItemSelected(item)
        // Until the profile has loaded, Save is consumed but does nothing.
        profile?.let { save(it) }
        return true
    }

    private fun field(id: Int) = requireViewById<EditText>(id)

    /** The field's text when the user may edit it (it and [shown] visible), else null. */
    private fun editable(id: Int, shown: Int = id) =
            field(id).takeIf { it.isEnabled && requireViewById<View>(shown).visibility == View.VISIBLE }?.text?.toString()

    /**
     * True when any listed field differs from its snapshot; for example, the imperial height
     * counts as changed if either feet or inches was edited.
     */
    private fun changed(vararg ids: Int) = ids.any { field(it).text.toString() != shownTexts[it] }

    /**
     * Empty text counts as 0, meaning unset; text that isn't a whole number gives null. So "5"
     * gives 5, "" gives 0 and "5.5" gives null.
     */
    private fun number(text: CharSequence) = text.toString().ifEmpty { "0" }.toIntOrNull()

    /** True when [value] is 0 (unset) or within [range]; else shows the range on field [id]. */
    private fun <T : Comparable<T>> inRange(id: Int, value: T?, zero: T, range: ClosedRange<T>, min: Any = range.start, max: Any = range.endInclusive) =
            (value == zero || value != null && value in range).also {
                // Each failing field gets its own error; with a 100..250 range, the message is
                // filled with "100" and "250".
                if (!it) field(id).error = getString(R.string.profile_value_out_of_range_S_S, "$min", "$max")
            }

    /**
     * Copies the editable fields (height and weight only where changed) into [profile], in the units the form shows, and
     * saves it when each is within its limits.
     */
    private fun save(profile: UserProfile): Unit = with(useCase) {
        // Parsing and formatting both use UTC, so a date comes back as the same day whatever the
        // device's time zone.
        val utc = TimeZone.getTimeZone("UTC")
        val formatDate = { time: Long -> dateTimeUseCase.formatDate(Date(time), utc, DateTimeUseCase.FormattingType.DATE_MEDIUM) }
        // The pattern is built from the same skeleton the formatter uses, so text shown in that
        // format parses back.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), DateTimeUseCase.FormattingType.DATE_MEDIUM.skeleton)
        // Null means the birthday field isn't editable and is left unchanged; unparseable text
        // becomes -1L, so it still goes through the range check.
        val birthday = editable(R.id.birthday)?.let { dateTimeUseCase.parseDate(it, pattern, utc, Locale.getDefault())?.time ?: -1L }
        val heightCm = editable(R.id.height_cm)?.takeIf { changed(R.id.height_cm) }?.let { number(it) ?: -1 }
        // Feet and inches combine into total inches: 5 ft and 11 in gives 5 * 12 + 11 = 71. If
        // either part isn't a whole number, the result is -1.
        val heightIn = editable(R.id.height_ft, R.id.height_ft_in)?.takeIf { changed(R.id.height_ft, R.id.height_in) }?.let { ft -> number(ft)?.let { f -> number(field(R.id.height_in).text)?.let { f * 12 + it } } ?: -1 }
        // A comma is accepted as the decimal separator, so "72,5" becomes 72.5; empty text is 0
        // and other text becomes -1f.
        val weight = editable(R.id.weight)?.takeIf { changed(R.id.weight) }?.let { it.ifEmpty { "0" }.replace(',', '.').toFloatOrNull() ?: -1f }
        // This is the unit before any change made in this save; the weight limits and the
        // conversion below rely on it.
        val metric = profile.isMetricMeasurementUnit
        // Every check runs, with no short-circuit, so each out-of-range field shows its error at
        // once. Null (not editable or unchanged) passes, and 0 passes as unset.
        val valid = listOf(
                birthday == null || inRange(R.id.birthday, birthday, 0L, minDatePickerTime..maxDatePickerTime, formatDate(minDatePickerTime), formatDate(maxDatePickerTime)),
                heightCm == null || inRange(R.id.height_cm, heightCm, 0, minMetricHeight..maxMetricHeight),
                heightIn == null || inRange(R.id.height_ft, heightIn, 0, minImperialHeightFt * 12 + minImperialHeightIn..maxImperialHeightFt * 12 + maxImperialHeightIn,
                        "$minImperialHeightFt' $minImperialHeightIn\"", "$maxImperialHeightFt' $maxImperialHeightIn\""),
                weight == null || inRange(R.id.weight, weight, 0f, getMinWeight(metric)..getMaxWeight(metric)))
        // Nothing is copied or saved unless every check passed.
        if (!valid.all { it }) return
        editable(R.id.first_name)?.let { profile.firstname = it }
        editable(R.id.last_name)?.let { profile.lastname = it }
        // Matches the shown label against the localised Male and Female strings; any other text
        // keeps the old gender.
        editable(R.id.gender)?.let { profile.gender = mapOf(getString(R.string.male) to "MALE", getString(R.string.female) to "FEMALE")[it] ?: profile.gender }
        birthday?.let { profile.birthday = Date(it) }
        editable(R.id.about)?.let { profile.aboutMe = it }
        editable(R.id.email)?.let { profile.email = it }
        (heightCm ?: heightIn)?.let { profile.height = it.toFloat() }
        weight?.let { profile.weight = it }
        val units = mapOf(getString(R.string.unit_of_measure_entries_metric) to "METRIC", getString(R.string.unit_of_measure_entries_imperial) to "IMPERIAL")
        editable(R.id.unit_of_measure)?.let { units[it] }?.takeIf { it != profile.measurementUnit }?.let {
            // The height and weight are in the form's unit: a changed unit converts them.
            profile.height *= if (metric) 1 / 2.54f else 2.54f
            // Starting from metric, 80 kg becomes 80 × 2.2046 ≈ 176.4 lb; starting from imperial,
            // the weight is divided by 2.2046.
            profile.weight *= if (metric) 2.2046f else 1 / 2.2046f
            profile.measurementUnit = it
        }
        // An empty new password means no password change, and the old password is then not sent.
        val newPassword = editable(R.id.new_password)?.ifEmpty { null }
        val arguments = UpdateProfileTaskArguments(profile, newPassword?.let { editable(R.id.old_password) }, newPassword)
        // The profile is stored through the use case before the server update starts, whatever the
        // server answers.
        useCase.saveUserProfile(profile)
        // A new scope, separate from loadScope, so onDestroy does not cancel the update or its
        // toast.
        MainScope().runWithCoroutine {
            val message = try {
                runAsyncAwait { TaskLauncher.initTask(TortevoApplication.getInstance(), UpdateUserProfileTaskV2(arguments), true).launchSync() }
                R.string.profile_changes_saved
            } catch (e: InvalidOldPasswordException) {
                R.string.profile_error_wrong_old_password
            } catch (e: NewPasswordMatchesOldPasswordException) {
                R.string.profile_error_new_password_matches_old
            } catch (e: Exception) {
                R.string.profile_changes_not_saved
            }
            Toast.makeText(this@MyProfileActivity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
