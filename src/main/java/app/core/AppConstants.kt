package app.core

/** App-wide fixed values the screens read. */
object AppConstants {
    /** Length in milliseconds of the short haptic pulse before a vote or favourite request. */
    const val VIBRATION_DURATION: Long = 30L

    /** The form fields of a Play Store purchase sent to the server (POST /v2/billing/subscription/...). */
    const val KEY_PURCHASE_TIME: String = "PurchaseTime"
    const val KEY_PURCHASE_TOKEN: String = "PurchaseToken"
    const val KEY_DEVELOPER_PAYLOAD: String = "DeveloperPayload"
    const val KEY_AUTO_RENEWING: String = "AutoRenewing"
    const val KEY_USER_ID: String = "UserId"
    const val KEY_ORDER_ID: String = "OrderId"
    const val KEY_PACKAGE_NAME: String = "PackageName"
    const val KEY_PRODUCT_ID: String = "ProductId"
    const val KEY_ACCESS_TOKEN: String = "AccessToken"

    /** The two "subs" products of the ad-free subscription in the app store: monthly and yearly. */
    const val SUBSCRIPTION_PRODUCT_ID: String = "ad_free_monthly"
    const val SECOND_SUBSCRIPTION_PRODUCT_ID: String = "ad_free_yearly"
}
