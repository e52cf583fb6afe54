package contractor.dataModel;

/**
 * In the backend's answers: the validity date of a driver's card. The app reads none of its fields.
 */
public class CardValidationDate {
}
