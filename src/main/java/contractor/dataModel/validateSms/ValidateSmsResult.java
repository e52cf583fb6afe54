package contractor.dataModel.validateSms;

/**
 * In the backend's answers: the result of an SMS code's validation. The app reads none of its fields.
 */
public class ValidateSmsResult {
}
