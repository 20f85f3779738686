package live.dots.utils.helpers.schedulers

/**
 * Shared by the company screens and CompaniesInteractor; none of them reads a company's schedule
 * through it yet.
 */
class CompanyScheduleHelper
