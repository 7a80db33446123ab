/*
 * Holds the fifteen views of the profile edit form in final fields, so the activity reaches each
 * by name after a single lookup; the constructor only stores what it is given, and getRoot hands
 * back the outer LinearLayout.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_profile_setting (the profile edit form) that UserProfileInfoDetailActivity
 * keeps; the activity looks them up itself and hands them over.
 */
public final class Binding {
    /**
     * Each field is set once in the constructor and never reassigned; a view passed in as null
     * stays null, since nothing is checked.
     */
    public final LinearLayout rootView;
    public final ProgressBar avlIndicatorProgress;
    public final AppCompatEditText extCity;
    public final Spinner extCountry;
    public final AppCompatEditText extUserAbout;
    public final AppCompatEditText extUserBirthday;
    public final AppCompatEditText extUserEmail;
    public final AppCompatEditText extUserName;
    public final AppCompatEditText extUserNameAndSurname;
    /**
     * Country and gender are Spinners, not edit texts, so their values come from the selected item
     * rather than typed text.
     */
    public final Spinner genderSelection;
    public final ConstraintLayout profileActivityConstraint;
    public final AppCompatImageView profilePic;
    public final Toolbar toolBar4ProfileUpdate;
    /**
     * The birthday is held twice: as an editable field and as a separate plain TextView.
     */
    public final TextView txtUserBirthday;
    public final AppCompatImageButton updateProfile;

    /**
     * Arguments are positional and several share a type, so swapping two AppCompatEditText
     * arguments still compiles but fills the wrong fields.
     */
    public Binding(LinearLayout rootView, ProgressBar avlIndicatorProgress, AppCompatEditText extCity, Spinner extCountry,
                   AppCompatEditText extUserAbout, AppCompatEditText extUserBirthday, AppCompatEditText extUserEmail,
                   AppCompatEditText extUserName, AppCompatEditText extUserNameAndSurname, Spinner genderSelection,
                   ConstraintLayout profileActivityConstraint, AppCompatImageView profilePic, Toolbar toolBar4ProfileUpdate,
                   TextView txtUserBirthday, AppCompatImageButton updateProfile) {
        this.rootView = rootView;
        this.avlIndicatorProgress = avlIndicatorProgress;
        this.extCity = extCity;
        this.extCountry = extCountry;
        this.extUserAbout = extUserAbout;
        this.extUserBirthday = extUserBirthday;
        this.extUserEmail = extUserEmail;
        this.extUserName = extUserName;
        this.extUserNameAndSurname = extUserNameAndSurname;
        this.genderSelection = genderSelection;
        this.profileActivityConstraint = profileActivityConstraint;
        this.profilePic = profilePic;
        this.toolBar4ProfileUpdate = toolBar4ProfileUpdate;
        this.txtUserBirthday = txtUserBirthday;
        this.updateProfile = updateProfile;
    }

    /**
     * Returns the same object as rootView, for callers that take the root through a getter.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
