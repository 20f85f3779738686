/*
 * Five values, one for each address field that may be reported empty.
 */
package live.dots.ui.address.validation

enum class AddressValidateAction {
    EMPTY_CITY, EMPTY_STREET, EMPTY_HOUSE, EMPTY_FLAT, EMPTY_STAGE
}
