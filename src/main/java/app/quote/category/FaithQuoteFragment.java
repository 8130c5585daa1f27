/*
 * Adds only a constructor setting the inherited category to "faith"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "faith" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FaithQuoteFragment extends BestQuotesFragment {

    public FaithQuoteFragment() {
        category = "faith";
    }
}
