/*
 * Lets the current user edit their profile. It builds the screen from a fixed set of required
 * views, fills a country list and the form fields, and lets the user pick a birthdate or a new
 * profile photo. onCreate registers observers on the ProfileViewModel flows, then calls
 * viewModel.countries(). The countries observer is what fills the form, reading the user from
 * profileManager, which must be initialized before that response arrives. The update, avatar,
 * error and loading flows drive the success dialog, the photo refresh, error messages and the
 * progress bar. The birthdate exists twice: shown in the device's short date format, and kept in
 * rawDate as yyyy-MM-dd, which showDatePicker reads back.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.api.misc.CountriesResponse
import com.evnetia.androidside.api.misc.Country
import com.evnetia.androidside.api.profile.AvatarResponse
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.api.profile.UserModelKt
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import android.view.WindowManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import timber.log.Timber
import unnamed.ActionClickListener2
import unnamed.BaseActivity
import unnamed.BirthDateSetListener
import unnamed.ClickHandler
import unnamed.Binding
import unnamed.Analytics
import unnamed.Gender
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileViewModel
import unnamed.SoftInputModeTouchListener
import unnamed.ToolbarClickListener
import unnamed.Validator
import unnamed.FlowObserver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * binding is non-null only from onCreate until onDestroy, so later code reaches the views through
 * binding?. or through locals captured in onCreate.
 */
class UserProfileInfoDetailActivity : BaseActivity() {
    var binding: Binding? = null

    val viewModel: ProfileViewModel by viewModels()
    lateinit var profileManager: UserProfileManager
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    /**
     * Starts empty and is replaced by each countries response; its order is the country spinner's
     * order, which getIndex relies on to turn a country code into a position.
     */
    var countries: List<Country> = mutableListOf()
    private lateinit var toolBar: androidx.appcompat.widget.Toolbar

    /**
     * Created lazily on first access, so a photo tap or onActivityResult builds it; both go
     * through this one instance.
     */
    val imagePicker: EasyImage by lazy {
        EasyImage.Builder(this)
            .setFolderName("EvnetiaPics")
            .setChooserTitle(getString(R.string.choose_image))
            .build()
    }

    // Null until a birthdate is shown or picked; the save handler then sends its own default.
    var rawDate: String? = null

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_profile_setting, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws at once if its ID is absent from the layout; the seven txtInfo labels
        // below are only checked, not kept.
        val avlIndicatorProgress = requireChild<ProgressBar>(R.id.avlIndicatorProgress)
        val extCity = requireChild<AppCompatEditText>(R.id.extCity)
        val extCountry = requireChild<Spinner>(R.id.extCountry)
        val extUserAbout = requireChild<AppCompatEditText>(R.id.extUserAbout)
        val extUserBirthday = requireChild<AppCompatEditText>(R.id.extUserBirthday)
        val extUserEmail = requireChild<AppCompatEditText>(R.id.extUserEmail)
        val extUserName = requireChild<AppCompatEditText>(R.id.extUserName)
        val extUserNameAndSurname = requireChild<AppCompatEditText>(R.id.extUserNameAndSurname)
        val genderSelection = requireChild<Spinner>(R.id.genderSelection)
        val profileActivityConstraint = requireChild<ConstraintLayout>(R.id.profileActivityConstraint)
        val profilePic = requireChild<AppCompatImageView>(R.id.profilePic)
        val toolBar4ProfileUpdate = requireChild<Toolbar>(R.id.toolBar4ProfileUpdate)
        requireChild<TextView>(R.id.txtInfoUserAbout)
        requireChild<TextView>(R.id.txtInfoUserCity)
        requireChild<TextView>(R.id.txtInfoUserCountry)
        requireChild<TextView>(R.id.txtInfoUserEmail)
        requireChild<TextView>(R.id.txtInfoUserGender)
        requireChild<TextView>(R.id.txtInfoUserNameAndSurname)
        requireChild<TextView>(R.id.txtInfoUsername)
        val txtUserBirthday = requireChild<TextView>(R.id.txtUserBirthday)
        val updateProfile = requireChild<AppCompatImageButton>(R.id.updateProfile)

        // The cast holds only if the layout's root view is a LinearLayout; that root is both
        // passed to Binding and set as the content view.
        val root = view as LinearLayout
        binding = Binding(
            root, avlIndicatorProgress, extCity, extCountry, extUserAbout,
            extUserBirthday, extUserEmail, extUserName, extUserNameAndSurname, genderSelection,
            profileActivityConstraint, profilePic, toolBar4ProfileUpdate, txtUserBirthday, updateProfile
        )
        setContentView(root)

        binding?.run {
            toolBar = toolBar4ProfileUpdate
            toolBar.run {
                setTitle(getString(R.string.profile))
                this.setTitleTextAppearance(
                    this@UserProfileInfoDetailActivity,
                    R.style.SemiBoldTextAppearance
                )
            }
            // The toolbar becomes the action bar so the up arrow shows; onSupportNavigateUp turns
            // that arrow into onBackPressed.
            setSupportActionBar(toolBar)
            this@UserProfileInfoDetailActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this@UserProfileInfoDetailActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
            toolBar.setOnClickListener(ToolbarClickListener(this@UserProfileInfoDetailActivity, 1))


            // Runs on each countries response: it rebuilds the spinner from the country names in
            // response order, then fills every field from profileManager.user, which must be
            // non-null at that point.
            FlowObserver.observe(this@UserProfileInfoDetailActivity, viewModel.countriesData) {
                val response = it as CountriesResponse
                countries = response.data
                val userCountries = mutableListOf<String>()
                for (i in countries) {
                    userCountries.add(i.name)
                }
                val countryAdapter = ArrayAdapter(
                    this@UserProfileInfoDetailActivity,
                    R.layout.custom_spinner_item,
                    userCountries
                )
                countryAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
                extCountry.adapter = countryAdapter

                val user = profileManager.user!!
                Glide.with(profilePic).load(UserModelKt.getStandardImage(user))
                    .placeholder(R.drawable.empty_avatar).into(profilePic)

                val userName = user.username
                val userMail = user.email
                val userNameSurName = user.name
                val userGender = user.gender
                val userCountry = user.country
                // Nullable fields fall back to empty text; username, email, name, gender and
                // country are used as they arrive.
                val userAbout = user.sideHeadline ?: ""
                val userBirthday = user.birthdate ?: ""
                val userCity = user.city ?: ""

                extUserName.setText(userName)
                extUserEmail.setText(userMail)
                extUserAbout.setText(userAbout)
                extUserNameAndSurname.setText(userNameSurName)
                // Maps the stored gender to the spinner order MALE, FEMALE, UNKNOWN: "unknown"
                // gives 2, "male" gives 0, and any other value, null included, gives 1. Each
                // selection is posted, so it runs after the current pass on the view's message
                // queue.
                if (userGender == "unknown") {
                    genderSelection.post {
                        genderSelection.setSelection(2)
                    }
                } else if (userGender == "male") {
                    genderSelection.post {
                        genderSelection.setSelection(0)
                    }
                } else {
                    genderSelection.post {
                        genderSelection.setSelection(1)
                    }
                }

                extCity.setText(userCity)

                // Posted so the selection runs after the adapter just set is in place; for
                // example, if the user's code matches the third country, position 2 is selected,
                // and no code selects position 0.
                extCountry.post {
                    extCountry.setSelection(getIndex(userCountry))
                }

                // A value shorter than 10 characters, or one starting with the Unix epoch date
                // 1970-01-01, leaves the field blank and rawDate untouched. Otherwise, e.g.
                // "1995-04-12T00:00:00Z" is cut to "1995-04-12", stored in rawDate and shown in
                // the device's short format.
                if (userBirthday.length < 10 || userBirthday.startsWith("1970-01-01")) {
                    extUserBirthday.setText("")
                } else {
                    val onlyDateStr = userBirthday.substring(0, 10)
                    val formattedDate = formatDate(onlyDateStr)
                    extUserBirthday.setText(formattedDate)
                }
            }
            // On success it reloads the "me" profile and shows the success message, then goes back
            // when that message is dismissed; a response that is not a success does nothing here.
            FlowObserver.observe(this@UserProfileInfoDetailActivity, viewModel.updateResult) { response ->
                if ((response as SimpleResponse).isSuccess) {
                    viewModel.loadProfile("me")
                    this@UserProfileInfoDetailActivity.resources.run {
                        Validator.showError(
                            this@UserProfileInfoDetailActivity,
                            getString(R.string.profile_update_success)
                        ) {
                           this@UserProfileInfoDetailActivity.onBackPressed()
                        }
                    }
                }
            }
            // The new image is loaded only if the response carries data, but the success toast
            // shows either way.
            FlowObserver.observe(this@UserProfileInfoDetailActivity, viewModel.avatarResult) { response ->
                (response as AvatarResponse).data?.let {
                    Glide.with(profilePic).load(ImageKt.getStandardImage(it)).into(profilePic)
                }
                Toast.makeText(
                    this@UserProfileInfoDetailActivity,
                    getString(R.string.profile_picture_change_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Every error from the view model is turned into a response error, and its message is
            // shown without a dismiss action.
            FlowObserver.observe(this@UserProfileInfoDetailActivity, viewModel.errorLiveData) { it ->
                val error = ApiHelperExtensionsKt.asResponseErrorV3(it as Throwable)
                Validator.showError(this@UserProfileInfoDetailActivity, error.message, null)
            }
            FlowObserver.observe(this@UserProfileInfoDetailActivity, viewModel.loadingLiveData) { isLoading ->
                if (isLoading as Boolean) {
                    avlIndicatorProgress.visibility = View.VISIBLE
                } else {
                    avlIndicatorProgress.visibility = View.GONE
                }
            }

            // Clears focus so that no edit field holds focus when the screen opens.
            window?.decorView?.clearFocus()

            extUserName.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 1))
            extUserEmail.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 1))
            extUserAbout.setOnFocusChangeListener { _, _ -> window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
            extUserNameAndSurname.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 1))
            extUserBirthday.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 0))
            extCity.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 1))

            // This order fixes the spinner indices 0, 1 and 2 that the countries observer selects
            // from the stored gender.
            val genderData = arrayOf(
                Gender.MALE.label(),
                Gender.FEMALE.label(),
                Gender.UNKNOWN.label()
            )

            val genderAdapter = ArrayAdapter(
                this@UserProfileInfoDetailActivity,
                R.layout.custom_spinner_item,
                genderData
            )
            genderAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
            genderSelection.adapter = genderAdapter

            // Triggers the countries request; the form stays empty until its response reaches the
            // observer above.
            viewModel.countries()

            // calendar holds the time at which onCreate ran and is the picker's default date;
            // dateFormat reads rawDate back in showDatePicker.
            calendar = Calendar.getInstance()
            dateFormat = SimpleDateFormat("yyyy-MM-dd", this@UserProfileInfoDetailActivity.resources.configuration.locale)
            // Tapping the birthday label reloads the profile instead of opening the picker; only
            // the birthday field opens the picker.
            txtUserBirthday.setOnClickListener { viewModel.loadProfile("me") }
            extUserBirthday.setOnClickListener { showDatePicker() }
            // The save handler checks the username and e-mail formats before sending (ActionClickListener2's form case).
            updateProfile.setOnClickListener(ActionClickListener2(this@UserProfileInfoDetailActivity, 0))
            // The photo and its surrounding layout both open the same photo chooser.
            profilePic.setOnClickListener { imagePicker.openCameraGalleryBottomSheet(this@UserProfileInfoDetailActivity) }
            profileActivityConstraint.setOnClickListener { imagePicker.openCameraGalleryBottomSheet(this@UserProfileInfoDetailActivity) }
            extUserAbout.setOnTouchListener(SoftInputModeTouchListener(this@UserProfileInfoDetailActivity, 1))
        }
    }

    /** The photo's dialog of gallery or camera: ClickHandler's default case. */
    private fun EasyImage.openCameraGalleryBottomSheet(activity: UserProfileInfoDetailActivity) =
        ClickHandler(activity, 11).onClick(null)

    /**
     * Scans every country without stopping, so with duplicate codes the last match wins; for
     * example, with codes [DE, FR], "FR" gives 1, while an unmatched, null or empty code gives 0.
     */
    private fun getIndex(countryCode: String?): Int {
        if (countryCode.isNullOrEmpty()) {
            return 0
        }
        var position = 0
        this.countries.forEachIndexed { index, country ->
            if (country.code == countryCode) {
                position = index
            }
        }
        return position
    }

    /**
     * Sets rawDate as a side effect, so every call changes what the save later sends.
     */
    fun formatDate(oDate: String): String {
        // Stored before parsing, exactly as passed, e.g. "1995-04-12".
        this.rawDate = oDate

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        var date: Date?
        try {
            date = formatter.parse(oDate)
        } catch (e: ParseException) {
            Toast.makeText(
                applicationContext,
                getString(R.string.generic_unknown_error),
                Toast.LENGTH_SHORT
            ).show()
            date = null
        }
        // Uses the user's short date setting from Android's DateFormat, so the same rawDate can
        // appear differently on different devices.
        val df = DateFormat.getDateFormat(applicationContext)
        return df.format(date!!)
    }

    private fun showDatePicker() {
        // The picked date goes to rawDate as "yyyy-MM-dd" and to the field in the device's short
        // date format (BirthDateSetListener).
        val date = BirthDateSetListener(this)

        // Opens at the date held by calendar, the time onCreate ran, unless a birthdate already
        // shown replaces it below.
        val datePickerDialog = DatePickerDialog(
            this,
            date,
            calendar
                .get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Caps the picker at the current moment so that no future birthdate can be chosen.
        if (android.os.Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.LOLLIPOP
        ) {
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
        // This local shadows the rawDate field: it holds the visible field text and only decides
        // whether a date is already shown, while the parse below reads the field through
        // this.rawDate.
        val rawDate = binding?.extUserBirthday?.text.toString()
        if (rawDate.isEmpty()) {
            datePickerDialog.show()
        } else {
            // The field shows the device's short format, which dateFormat can't read; rawDate
            // holds the same date as "yyyy-MM-dd".
            val cal = Calendar.getInstance()
            cal.time = this.dateFormat.parse(this.rawDate!!)
            datePickerDialog.updateDate(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }
    }

    /**
     * binding is cleared before super, so later binding?. reads, as in showDatePicker, get null
     * instead of views from the destroyed layout.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Passes every activity result to EasyImage, which reports cancellations, errors and picked
     * files through the callbacks below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : EasyImage.Callbacks {
                override fun onCanceled(source: MediaSource?) {
                    Toast.makeText(
                        this@UserProfileInfoDetailActivity.applicationContext,
                        this@UserProfileInfoDetailActivity.getString(
                            when (source) {
                                // Camera cancellations get their own message; any other source,
                                // null included, gets the choose-picture message.
                                MediaSource.CAMERA_IMAGE -> {
                                    R.string.take_picture_cancelled
                                }

                                else -> {
                                    R.string.choose_picture_cancelled
                                }
                            }
                        ),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource?) {
                    // The error goes to Analytics and the log under the "UserProfileInfoDetail"
                    // tag, while the user sees only the generic message.
                    Analytics.logError(error)
                    Timber.tag("UserProfileInfoDetail").e(error)
                    Toast.makeText(
                        this@UserProfileInfoDetailActivity.applicationContext,
                        this@UserProfileInfoDetailActivity.getString(R.string.generic_unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource?) {
                    // Only the first picked file is used. It is compressed inside lifecycleScope,
                    // so the work is cancelled if the activity is destroyed first. It is then sent
                    // as the multipart field "image", labelled image/jpeg, and the avatarResult
                    // observer shows the outcome.
                    lifecycleScope.launch {
                        val compressedImageFile = Compressor.compress(
                            this@UserProfileInfoDetailActivity,
                            imageFiles[0].file
                        )

                        viewModel.updateAvatar(MultipartBody.Part.createFormData(
                            "image",
                            compressedImageFile.name,
                            compressedImageFile
                                .asRequestBody(("image/jpeg").toMediaTypeOrNull())
                        ))
                    }
                }

            }
        )
    }
}
