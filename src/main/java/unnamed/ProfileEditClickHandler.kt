/*
 * Click handling for the ProfileEdit screen, where switchCase chooses the action: 0 closes the
 * activity, and any other value validates the form and saves it. Validation checks each field's
 * length, sets an error message on each field that is too short, and adds extra checks when the
 * individual or company option is checked. Only when nothing fails does it write the full name to
 * SessionStore. It then passes every field, with the stored phone and token, to
 * EditProfileViewModel.saveProfileDetails.
 */
package unnamed

import android.view.View
import contractor.ui.view.activity.ProfileEdit
import contractor.ui.viewModel.EditProfileViewModel

/**
 * switchCase is fixed at construction, so each button needs its own instance to get a different
 * action.
 */
class ProfileEditClickHandler(
    private val activity: ProfileEdit,
    private val switchCase: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (switchCase) {
            0 -> {
                activity.finish()
            }
            else -> {
                val binding = activity.binding
                // Failures are collected in this flag instead of returning at the first one, so
                // every short field shows its error after a single click.
                var isEmptyInputsFound = false

                // Minimum lengths used here: nationalCode 10, mobile and landline 11, postalCode
                // 8, and the name, province, city and address fields 1. For example, a
                // 10-character mobile entry fails, and an 11-character one passes.
                if (binding.nationalCode.text.length < 10) {
                    binding.nationalCode.error = "\u06a9\u062f\u0645\u0644\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.firstName.text.length < 1) {
                    binding.firstName.error = "\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.mobile.text.length < 11) {
                    binding.mobile.error = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.landline.text.length < 11) {
                    binding.landline.error = "\u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.postalCode.text.length < 8) {
                    binding.postalCode.error = "\u06a9\u062f\u067e\u0633\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.province.text.length < 1) {
                    binding.province.error = "\u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.city.text.length < 1) {
                    binding.city.error = "\u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }
                if (binding.address.text.length < 1) {
                    binding.address.error = "\u0622\u062f\u0631\u0633 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    isEmptyInputsFound = true
                }

                // With the individual option checked, an empty lastName returns at once, and
                // errors already set above stay visible. lastName is checked only in this branch.
                // If neither option is checked, no extra checks run.
                if (binding.individualOption.isChecked) {
                    if (binding.lastName.text.length < 1) {
                        binding.lastName.error = "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        return
                    }
                } else if (binding.companyOption.isChecked) {
                    if (binding.managerName.text.length < 1) {
                        binding.managerName.error = "\u0646\u0627\u0645 \u0645\u062f\u06cc\u0631 \u0634\u0631\u06a9\u062a \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        isEmptyInputsFound = true
                    }
                    if (binding.managerPhone.text.length < 11) {
                        binding.managerPhone.error = "\u0634\u0645\u0627\u0631\u0647 \u0645\u062f\u06cc\u0631 \u0634\u0631\u06a9\u062a \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        isEmptyInputsFound = true
                    }
                    // For companies nationalCode must have at least 11 characters. A 10-character
                    // code passes the first check but fails here, and this message replaces the
                    // earlier one.
                    if (binding.nationalCode.text.isEmpty() || binding.nationalCode.text.length < 11) {
                        binding.nationalCode.error = "\u0634\u0646\u0627\u0633\u0647 \u0645\u0644\u06cc \u0634\u0631\u06a9\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        isEmptyInputsFound = true
                    }
                    if (binding.coordinatorName.text.isEmpty()) {
                        binding.coordinatorName.error = "\u0646\u0627\u0645 \u0647\u0645\u0627\u0647\u0646\u06af \u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        isEmptyInputsFound = true
                    }
                    if (binding.coordinatorPhone.text.isEmpty() || binding.coordinatorPhone.text.length < 11) {
                        binding.coordinatorPhone.error = "\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0627\u0647\u0646\u06af \u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        isEmptyInputsFound = true
                    }
                    // As in the lastName case, this returns directly instead of setting the flag,
                    // so the save is skipped whatever the other checks found.
                    if (binding.postalCode.text.isEmpty() || binding.postalCode.text.length < 8) {
                        binding.postalCode.error = "\u0634\u0645\u0627\u0631\u0647 \u067e\u0633\u062a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                        return
                    }
                }

                // Reached only when every applicable check passed, or when no check set the flag.
                if (isEmptyInputsFound){
                    return
                }


                try {
                    // Sends 2 when the company option is checked. It sends 1 when the individual
                    // option is checked or when neither is.
                    val gender = if (binding.individualOption.isChecked) 1 else if (binding.companyOption.isChecked) 2 else 1
                    // getInstance is called before each SessionStore access, and its result is not
                    // used.
                    SessionStore.getInstance()
                    // The stored name is the first and last name joined by a space: "A" and "B"
                    // give "A B", and an empty last name leaves a trailing space.
                    SessionStore.putString("name", "${binding.firstName.text} ${binding.lastName.text}")
                    // The lazy value is cast to EditProfileViewModel, so any other type throws
                    // ClassCastException, which ends in the catch below.
                    val viewModel = activity.viewModelLazy.value as EditProfileViewModel
                    SessionStore.getInstance()
                    val phone = SessionStore.getString("phone")
                    SessionStore.getInstance()
                    val token = SessionStore.getString("token")
                    // phone and token come from SessionStore. province and city are parsed from
                    // their views' tags with toInt(), so a non-numeric tag throws
                    // NumberFormatException, which the catch below swallows. Company fields are
                    // sent for individuals too.
                    viewModel.saveProfileDetails(
                        phone,
                        token,
                        gender,
                        name = binding.firstName.text.toString(),
                        familyName = binding.lastName.text.toString(),
                        email = binding.email.text.toString(),
                        nationalCode = binding.nationalCode.text.toString(),
                        province = binding.province.tag.toString().take(2).toInt(),
                        provinceName = binding.province.text.toString(),
                        city = binding.city.tag.toString().take(2).toInt(),
                        cityName = binding.city.text.toString(),
                        address = binding.address.text.toString(),
                        companyManagerName = binding.managerName.text.toString(),
                        companyManagerPhone = binding.managerPhone.text.toString(),
                        companyCoordinatorName = binding.coordinatorName.text.toString(),
                        companyCoordinatorPhone = binding.coordinatorPhone.text.toString(),
                        currentPhone = binding.landline.text.toString(),
                        companySerialNo = binding.serialNumber.text.toString(),
                        companyIdentity = binding.companyIdentity.text.toString(),
                        companyEconomicCode = binding.economicCode.text.toString(),
                        postalCode = binding.postalCode.text.toString()
                    )
                } catch (ex: java.lang.Exception) {
                    // Only the first two characters of the province and city tags are parsed, so a
                    // tag "123" sends 12 and a tag "7a" throws. Any exception from the block,
                    // including that one or a failed cast, is only printed here, so the screen
                    // shows no message and nothing is saved.
                    ex.printStackTrace()
                }
            }
        }
    }
}
