package contractor.dataModel;

/**
 * In the backend's answers: a bill party's extra data, kept as the backend sends it. The app reads none of its fields.
 */
public class ExtensionData {
}
