/*
 * Renaming a constant changes the event name that appears in the log, because
 * AnalyticManager.logEvent writes eventName.name.
 */
package live.dots.analytic

/**
 * The events the app reports through AnalyticManager; each is logged under its constant's name.
 */
enum class AnalyticEvent {
    OnCompanyPromotionSliderClick,
    TapProductHardTouch,
    OnRatingTabClick,
    OnDeliveryTimeTabClick,
    OnDeliveryPriceTabClick,
    OnInfoTabClick,
    SubmitProductsSearchQuery,
    ViewLocationWithLastSavedAddress,
    SearchByItems,
    SelectCity,
    ViewItemScreen,
}
