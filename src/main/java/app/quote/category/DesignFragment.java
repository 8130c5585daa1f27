/*
 * Adds only a constructor setting the inherited category to "design"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "design" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DesignFragment extends BestQuotesFragment {

    public DesignFragment() {
        category = "design";
    }
}
