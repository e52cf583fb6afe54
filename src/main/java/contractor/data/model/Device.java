package contractor.data.model;

/**
 * In the backend's answers: a device a notification was sent to. The app reads none of its fields.
 */
public class Device {
}
