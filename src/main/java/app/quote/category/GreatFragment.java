/*
 * Adds only a constructor setting the inherited category to "great"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "great" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GreatFragment extends BestQuotesFragment {

    public GreatFragment() {
        category = "great";
    }
}
