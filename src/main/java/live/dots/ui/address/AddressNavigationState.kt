package live.dots.ui.address

/**
 * Outcome of an address validation, read in the order the flags are declared.
 */
class AddressNavigationState(
    val isCityIdFound: Boolean,
    val isCityOnPause: Boolean,
    val isPositionValid: Boolean,
    val isInDeliveryZone: Boolean,
    val isUserCityUpdated: Boolean
)
