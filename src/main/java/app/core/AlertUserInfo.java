package app.core;

/**
 * Strings an alert is shown with, plus a user id.
 */
public interface AlertUserInfo {
    /**
     * Get alert body text
     */
    String getAlertBodyText();

    /**
     * Get alert title text
     */
    String getAlertTitleText();

    /**
     * Get alert close button text
     */
    String getAlertCloseButtonText();

    /**
     * Get alert continue button text
     */
    String getAlertContinueButtonText();

    /**
     * Get user ID
     */
    String getUserId();
}
