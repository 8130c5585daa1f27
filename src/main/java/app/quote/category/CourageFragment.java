/*
 * Adds only a constructor setting the inherited category to "courage"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "courage" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class CourageFragment extends BestQuotesFragment {

    public CourageFragment() {
        category = "courage";
    }
}
