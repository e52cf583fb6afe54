package contractor.dataModel.bill;

/**
 * In the backend's answers: the date a bill was issued. The app reads none of its fields.
 */
public class IssueDate {
}
