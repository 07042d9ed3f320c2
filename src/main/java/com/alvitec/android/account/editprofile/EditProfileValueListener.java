/*
 * Forwards the date picked in the bottom sheet to the activity as a BirthdayChanged intent,
 * passing the long value unchanged.
 */
package com.alvitec.android.account.editprofile;

import app.dialog2.DatePickerBottomSheet;

public final class EditProfileValueListener implements DatePickerBottomSheet.DateSelectListener {
    public final EditProfileActivity activity;

    public EditProfileValueListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onDateSelected(long dateInLong) {
        this.activity.sendIntent(new EditProfileViewModel.Intent.BirthdayChanged(dateInLong));
    }
}
