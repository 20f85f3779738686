/*
 * Converts server DTOs into the app's model classes through one extension function per DTO type.
 * Nested DTOs are mapped by calling the same functions, so Company maps its categories, which map
 * their items, which map their modifier groups and promotions. Nullable lists mostly become empty
 * lists, while nullable nested objects stay null.
 */
package live.dots.mapper

import live.dots.dto.address.AddressTypeDto
import live.dots.dto.cart.CartInfoDto
import live.dots.dto.city.CityDto
import live.dots.dto.company.CategoryDto
import live.dots.dto.company.CompanyDto
import live.dots.dto.item.ItemDto
import live.dots.dto.item.ModifierGroupDto
import live.dots.dto.item.PromotionDto
import live.dots.dto.profile.UserStateDto
import live.dots.model.address.AddressType
import live.dots.model.cart.CartInfo
import live.dots.model.cart.CartInfoPopupData
import live.dots.model.cart.CartPackage
import live.dots.model.city.City
import live.dots.model.company.Category
import live.dots.model.company.Company
import live.dots.model.company.CompanyAddress
import live.dots.model.company.CompanyInfoText
import live.dots.model.general.Coordinates
import live.dots.model.general.NoticeMessage
import live.dots.model.item.Item
import live.dots.model.item.Nutrient
import live.dots.model.item.Promotion
import live.dots.model.item.modifiers.Modifier
import live.dots.model.item.modifiers.ModifierGroup
import live.dots.model.profile.UserState

/**
 * Arguments are passed by position, so their order must follow City's constructor;
 * centerCoordinates is copied into a new Coordinates or left null.
 */
fun CityDto.toModel() = City(
    id, name, status, timezone, currencyPrefix, currencySuffix,
    centerCoordinates?.let { Coordinates(it.lat, it.lng) }
)

// A modifier takes its group's id and type; its count starts at 1.
fun ModifierGroupDto.toModel() =
    ModifierGroup(id, name, type, ArrayList(modifiers.map { Modifier(it.id, it.name, it.price, id, type, 1) }))

fun PromotionDto.toModel() = Promotion(id, title, description, image, promoLabelText, endTime)

/**
 * Only modifiersGroups gets an empty-list default here; nutrientsData and promotions map to null
 * when the server omits them.
 */
fun ItemDto.toModel() = Item(
    id, name, description, image, measureText, price, promotionPrice, promoLabelText, isAvailableToOrder,
    modifiersGroups.orEmpty().map { it.toModel() }, nutrientsDataTitle,
    nutrientsData?.map { Nutrient(it.title, it.value100) }, promotions?.map { it.toModel() }
)

fun CategoryDto.toModel() = Category(id, name, items.orEmpty().map { it.toModel() })

/**
 * Every nullable list becomes empty here, including deliveryTypes, addresses, promotions and
 * categories, while deliveryTime, delivery and notice stay null when absent.
 */
fun CompanyDto.toModel() = Company(
    id, name, image, description, rating, status,
    deliveryTime?.let { CompanyInfoText(it.title, it.description) },
    delivery?.let { CompanyInfoText(it.title, it.description) },
    minOrderPrice, minDeliveryPrice, deliveryTypes.orEmpty(),
    addresses.orEmpty().map { CompanyAddress(it.id, it.address, it.lat, it.lng) },
    promotions.orEmpty().map { it.toModel() }, categories.orEmpty().map { it.toModel() },
    notice?.let { NoticeMessage(it.title, it.message) }
)

fun AddressTypeDto.toModel() = AddressType(id, title)

fun UserStateDto.toModel() = UserState(unreadNotificationsCount, activeOrdersCount)

/**
 * An absent popup yields a null CartInfoPopupData, and absent packages or recommendations become
 * empty lists.
 */
fun CartInfoDto.toModel() = CartInfo(
    packages.orEmpty().map { CartPackage(it.name, it.price, it.count) },
    recommendedItems.orEmpty().map { it.toModel() },
    popup?.let { CartInfoPopupData(it.title, it.messages) }
)
