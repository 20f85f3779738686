/*
 * The single method through which Hilt fills a CompanyRatingView's fields.
 */
package live.dots.ui.common;

public interface CompanyRatingView_GeneratedInjector {
  void injectCompanyRatingView(CompanyRatingView companyRatingView);
}
