/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.bottominfo.filters;

public interface FiltersBottomFragment_GeneratedInjector {
  void injectFiltersBottomFragment(FiltersBottomFragment filtersBottomFragment);
}
